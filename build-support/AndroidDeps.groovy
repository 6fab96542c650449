// Resolves the Android/Kotlin libraries listed in build-support/deps.txt with their whole graph, the
// way Gradle would (a listed version wins, else the highest requested; version constraints that
// AndroidX/Kotlin POMs write into <dependencyManagement> align the graph), unpacks every AAR under
// target/aars and hands the jars to Maven as the project's resolved artifacts, so that kotlinc, javac
// and surefire see them. Writes target/aars/res-dirs.txt and target/aars/packages.txt for aapt.
import org.apache.maven.artifact.DefaultArtifact as MavenArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest

import java.util.zip.ZipFile

def repoSystem = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def base = project.basedir
def aarDir = new File(project.build.directory, 'aars')
aarDir.mkdirs()

def cleanVersion = { String v ->
    if (v == null) return null
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) {
        def parts = v.replaceAll(/[\[\]()]/, '').split(',', -1)*.trim()
        return parts[0] ?: parts[-1]
    }
    v
}
def newest = { Collection<String> vs ->
    vs.findAll { it && it != 'unspecified' }.max { a, b -> new ComparableVersion(a) <=> new ComparableVersion(b) }
}

// Listed libraries and forced versions (dependencyManagement of the pom).
def declared = [:]
new File(base, 'build-support/deps.txt').eachLine { line ->
    line = line.trim()
    if (!line || line.startsWith('#')) return
    def p = line.split(':')
    declared["${p[0]}:${p[1]}".toString()] = [v: p[2], scope: p.length > 3 ? p[3] : 'compile']
}
def forced = [:]
project.dependencyManagement?.dependencies?.each { forced["${it.groupId}:${it.artifactId}".toString()] = it.version }

def descriptors = [:]
def descriptor = { String ga, String v ->
    def key = "$ga:$v".toString()
    if (descriptors.containsKey(key)) return descriptors[key]
    def (g, a) = ga.split(':')
    def result = null
    try {
        def res = repoSystem.readArtifactDescriptor(repoSession,
                new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, null))
        result = [
                deps   : res.dependencies.findAll { !it.optional && (it.scope ?: 'compile') in ['compile', 'runtime'] }.collect {
                    [ga: "${it.artifact.groupId}:${it.artifact.artifactId}".toString(), v: cleanVersion(it.artifact.version), scope: it.scope ?: 'compile',
                     excl: it.exclusions.collect { x -> "${x.groupId}:${x.artifactId}".toString() }]
                },
                managed: res.managedDependencies.collect {
                    [ga: "${it.artifact.groupId}:${it.artifact.artifactId}".toString(), v: cleanVersion(it.artifact.version)]
                }
        ]
    } catch (Exception e) {
        log.warn("No POM for $key: ${e.message}")
    }
    descriptors[key] = result
    result
}
// Gradle writes its version constraints into <dependencyManagement>; other POMs' management is not a constraint.
def constrains = { String ga -> ga.startsWith('androidx.') || ga.startsWith('org.jetbrains.kotlin') }
def rank = [compile: 0, runtime: 1, test: 2]
def servedVersions = [:]
def served = { String ga, String v ->
    def (g, a) = ga.split(':')
    if (!servedVersions.containsKey(ga)) {
        try {
            servedVersions[ga] = repoSystem.resolveVersionRange(repoSession, new org.eclipse.aether.resolution.VersionRangeRequest(
                    new DefaultArtifact(g, a, 'pom', '[0,)'), repos, null)).versions*.toString().findAll { !(it =~ /(?i)alpha|beta|rc|dev/) }
        } catch (Exception ignored) { servedVersions[ga] = [] }
    }
    def all = servedVersions[ga].toList()
    def newer = all.findAll { new ComparableVersion(it) > new ComparableVersion(v) }
    newer ? newer.min { new ComparableVersion(it) } : (all ? all.max { new ComparableVersion(it) } : null)
}
def substitutes = [:]

def chosen = [:]
declared.each { ga, d -> chosen[ga] = forced[ga] ?: d.v }
def seen = [:]
for (int round = 0; round < 25; round++) {
    def requested = [:].withDefault { [] }
    def constraints = [:].withDefault { [] }
    seen = [:]
    def queue = new ArrayDeque()
    declared.each { ga, d -> queue << [ga, d.scope == 'test' ? 'test' : 'compile', [] as Set] }
    while (queue) {
        def (ga, scope, excl) = queue.poll()
        if (seen.containsKey(ga) && rank[seen[ga]] <= rank[scope]) continue
        seen[ga] = scope
        def v = chosen[ga]
        if (!v) continue
        def desc = descriptor(ga, v)
        if (!desc && !declared[ga]) {
            // The registry serves only some versions: take the nearest newer one it has, else the newest.
            def alt = served(ga, v)
            if (alt) { chosen[ga] = alt; substitutes[ga] = alt; desc = descriptor(ga, alt) }
        }
        if (!desc) continue
        if (constrains(ga)) desc.managed.each { m ->
            ['', '-android', '-jvm'].each { constraints[(m.ga + it).toString()] << m.v }
        }
        // AndroidX replaces the support library; a POM's exclusions hold for the whole subtree below it, as in Gradle.
        desc.deps.findAll { !it.ga.startsWith('com.android.support:') && !([it.ga, it.ga.replaceAll(/:.*/, ':*'), '*:*'].any { it in excl }) }.each { d ->
            requested[d.ga] << d.v
            if (!chosen[d.ga] && d.v != 'unspecified') chosen[d.ga] = forced[d.ga] ?: d.v
            queue << [d.ga, scope == 'test' ? 'test' : (scope == 'compile' && d.scope == 'compile' ? 'compile' : 'runtime'), excl + d.excl]
        }
    }
    boolean changed = false
    seen.keySet().each { ga ->
        if (declared[ga] || forced[ga]) return
        def best = newest(requested[ga] + constraints[ga])
        if (substitutes[ga] && best && new ComparableVersion(best) <= new ComparableVersion(substitutes[ga])) best = substitutes[ga]
        if (best && best != chosen[ga]) { chosen[ga] = best; changed = true }
    }
    if (!changed) break
}

def resolve = { String ga, String v, String ext ->
    def (g, a) = ga.split(':')
    try {
        return repoSystem.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, ext, v), repos, null)).artifact.file
    } catch (Exception ignored) {
        return null
    }
}
def onlyMetadata = { File jar ->
    new ZipFile(jar).withCloseable { z -> !z.entries().toList().any { !it.directory && !it.name.startsWith('META-INF/') } }
}

def jars = []   // [ga, version, scope, file]
def resDirs = []
def packages = [] as LinkedHashSet
seen.each { ga, scope ->
    def v = chosen[ga]
    if (!v) return
    def jar = resolve(ga, v, 'jar')
    if (jar && !onlyMetadata(jar)) {
        jars << [ga, v, scope, jar]
        return
    }
    def aar = resolve(ga, v, 'aar')
    if (!aar) { log.debug("No classes for $ga:$v"); return }
    def out = new File(aarDir, "${ga.replace(':', '_')}-$v")
    def stamp = new File(out, '.unpacked')
    if (!stamp.exists()) {
        out.deleteDir()
        out.mkdirs()
        new ZipFile(aar).withCloseable { z ->
            z.entries().each { e ->
                if (e.directory) return
                if (!(e.name == 'classes.jar' || e.name.startsWith('libs/') || e.name.startsWith('res/')
                        || e.name == 'R.txt' || e.name == 'AndroidManifest.xml')) return
                def f = new File(out, e.name)
                f.parentFile.mkdirs()
                f.bytes = z.getInputStream(e).bytes
            }
        }
        // aapt v1 does not know <id name="x"/> as written by AGP into AAR values.
        // aapt v1 does not know <id name="x"/> as written by AGP into AAR values, nor aapt2's <macro>,
        // and refuses an attribute named twice in one declare-styleable.
        def resFiles = []
        if (new File(out, 'res').isDirectory()) new File(out, 'res').eachFileRecurse { if (it.name.endsWith('.xml')) resFiles << it }
        def macros = [:]
        resFiles.each { f ->
            (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2].trim() }
        }
        resFiles.each { f ->
            def text = f.text
            def fixed = text
            if (f.parentFile.name.startsWith('values')) {
                fixed = fixed.replaceAll(/<id name="([^"]*)"\s*\/>/, '<item type="id" name="$1"/>')
                        .replaceAll(/<id name="([^"]*)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                        .replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
                        .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
                        .replaceAll(/<dimen name="([^"]+)">([-\d.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
                fixed = fixed.replaceAll(/(?s)<declare-styleable name="[^"]+">.*?<\/declare-styleable>/) { String block ->
                    def names = [] as Set
                    block.replaceAll(/\s*<attr name="([^"]+)"\s*\/>/) { all, name -> names.add(name) ? all : '' }
                }
            }
            else fixed = fixed.replace('"@id/', '"@+id/')  // aapt2 accepts ids defined further down
            if (macros) fixed = fixed.replaceAll(/@macro\/([\w.]+)/) { all, name -> macros[name] ?: all }
            if (fixed != text) f.text = fixed
        }
        stamp.text = ''
    }
    if (new File(out, 'classes.jar').exists()) jars << [ga, v, scope, new File(out, 'classes.jar')]
    new File(out, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jars << [ga, v, scope, it] }
    def res = new File(out, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    def manifest = new File(out, 'AndroidManifest.xml')
    if (manifest.exists()) {
        def pkg = (manifest.text =~ /package="([^"]+)"/)
        if (pkg.find()) packages << pkg.group(1)
    }
}

def artifacts = new LinkedHashSet(project.artifacts)
jars.eachWithIndex { entry, i ->
    def (ga, v, scope, file) = entry
    def (g, a) = ga.split(':')
    def handler = new DefaultArtifactHandler('jar')
    handler.addedToClasspath = true
    def classifier = file.name == 'classes.jar' || file.name.startsWith("$a-") ? null : "lib$i"
    def art = new MavenArtifact(g, a, v, scope, 'jar', classifier, handler)
    art.file = file
    artifacts << art
}
project.resolvedArtifacts = artifacts
project.addCompileSourceRoot(new File(base, 'stubs').path)
new File(aarDir, 'res-dirs.txt').text = resDirs.collect { it.absolutePath }.join('\n') + '\n'
new File(aarDir, 'packages.txt').text = packages.join('\n') + '\n'
new File(aarDir, 'classpath.txt').text = jars.collect { "${it[2]}\t${it[0]}:${it[1]}\t${it[3]}" }.join('\n') + '\n'
log.info("Android libraries: ${jars.size()} jars, ${resDirs.size()} resource folders, ${packages.size()} packages")
