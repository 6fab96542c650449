// Runs Debian's aapt over src/main/res and the unpacked AAR resources: R.java for the app package,
// for every R package the code imports (build-support/r-packages.txt) and for every library
// package, all with the same ids; target/resources.ap_ for Robolectric; and a merged manifest
// (the app's, plus the components that the libraries declare) for Robolectric.
import groovy.xml.XmlParser
import groovy.xml.XmlUtil

def target = new File(project.build.directory)
def base = project.basedir
def appPackage = project.properties['android.package']
def frameworkRes = project.properties['android.framework.res']
def androidAll = project.artifacts.find { it.artifactId == 'android-all' }?.file
if (!androidAll) throw new IllegalStateException('android-all is not on the class path')
def aarDir = new File(target, 'aars')
def genDir = new File(target, 'generated-sources/aapt')

def run = { List<String> cmd, File dir = base ->
    def proc = new ProcessBuilder(cmd*.toString()).directory(dir).redirectErrorStream(true).start()
    def out = proc.inputStream.text
    if (proc.waitFor() != 0) throw new IllegalStateException("Failed: ${cmd.take(3).join(' ')} ...\n$out")
    out
}

// 1. Framework symbols that android-all (API 35) has and framework-res.apk (API 29) lacks, as a
//    small package named "android" with the real ids, passed to aapt as a second -I.
def extApk = new File(target, 'framework-ext/framework-ext.apk')
if (!extApk.exists()) {
    def known = [] as Set
    def lastIndex = [:].withDefault { -1 }   // type byte -> highest entry index in either table
    run(['aapt', 'dump', 'resources', frameworkRes]).eachLine { line ->
        def spec = line =~ /spec resource 0x01([0-9a-f]{2})([0-9a-f]{4}) /
        if (spec.find()) {
            int t = Integer.parseInt(spec.group(1), 16)
            lastIndex[t] = Math.max(lastIndex[t], Integer.parseInt(spec.group(2), 16))
        }
        def m = line =~ /spec resource 0x[0-9a-f]+ android:([^:]+):/
        if (m.find()) known << m.group(1).replace(".", "_").replace("^attr-private", "attr")
    }
    def types = ['attr', 'id', 'style', 'string', 'dimen', 'color', 'drawable', 'layout', 'integer', 'bool', 'array', 'anim', 'animator', 'interpolator', 'mipmap', 'plurals', 'raw', 'xml', 'transition', 'fraction', 'font']
    def values = new StringBuilder('<resources>\n')
    def publics = new StringBuilder('<resources>\n')
    types.each { type ->
        def out
        try { out = run(['javap', '-constants', '-cp', androidAll.path, "android.R\$$type"]) } catch (Exception e) { log.info("no android.R.$type: ${e.message.take(200)}"); return }
        def fields = []
        out.eachLine { line ->
            def m = line =~ /public static final int (\w+) = (-?\d+);/
            if (m.find()) fields << [m.group(1), Integer.parseInt(m.group(2))]
        }
        if (!fields) return
        def mainType = fields.countBy { (it[1] >> 16) & 0xff }.max { it.value }.key
        fields.findAll { ((it[1] >> 16) & 0xff) == mainType }.each { lastIndex[mainType] = Math.max(lastIndex[mainType], it[1] & 0xffff) }
        // aapt keeps the entry count of the first table that names a type: this one is given first
        // and padded past the last entry of both, so that no framework entry falls outside it.
        def pad = 0x01000000 | (mainType << 16) | (lastIndex[mainType] + 1)
        def padName = "zz_framework_ext_pad"
        switch (type) {
            case 'attr': values << "<attr name=\"$padName\"/>\n"; break
            case 'id': values << "<item type=\"id\" name=\"$padName\"/>\n"; break
            case 'style': values << "<style name=\"$padName\"/>\n"; break
            case 'string': values << "<string name=\"$padName\"></string>\n"; break
            case 'dimen': values << "<dimen name=\"$padName\">0dp</dimen>\n"; break
            case 'color': values << "<color name=\"$padName\">#00000000</color>\n"; break
            case 'integer': values << "<integer name=\"$padName\">0</integer>\n"; break
            case 'bool': values << "<bool name=\"$padName\">false</bool>\n"; break
            case 'drawable': values << "<drawable name=\"$padName\">#00000000</drawable>\n"; break
            default: return
        }
        publics << "<public type=\"$type\" name=\"$padName\" id=\"0x${Integer.toHexString(pad)}\"/>\n"
        fields.findAll { ((it[1] >> 16) & 0xff) == mainType && !known.contains("$type/${it[0]}".toString()) }.each { name, id ->
            def n = type == 'style' ? name.replace('_', '.') : name
            switch (type) {
                case 'attr': values << "<attr name=\"$n\"/>\n"; break
                case 'id': values << "<item type=\"id\" name=\"$n\"/>\n"; break
                case 'style': values << "<style name=\"$n\"/>\n"; break
                case 'string': values << "<string name=\"$n\"></string>\n"; break
                case 'dimen': values << "<dimen name=\"$n\">0dp</dimen>\n"; break
                case 'color': values << "<color name=\"$n\">#00000000</color>\n"; break
                case 'integer': values << "<integer name=\"$n\">0</integer>\n"; break
                case 'bool': values << "<bool name=\"$n\">false</bool>\n"; break
                case 'drawable': values << "<drawable name=\"$n\">#00000000</drawable>\n"; break
                default: return
            }
            publics << "<public type=\"$type\" name=\"$n\" id=\"0x${Integer.toHexString(id)}\"/>\n"
        }
    }
    def extRes = new File(target, 'framework-ext/res/values')
    extRes.mkdirs()
    new File(extRes, 'values.xml').text = values.append('</resources>\n').toString()
    new File(extRes, 'public.xml').text = publics.append('</resources>\n').toString()
    def extManifest = new File(target, 'framework-ext/AndroidManifest.xml')
    extManifest.text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    run(['aapt', 'package', '-f', '-x', '-M', extManifest.path, '-S', new File(target, 'framework-ext/res').path,
         '-I', frameworkRes, '-F', extApk.path])
}

// 2. Merged manifest: the app's manifest plus the libraries' components (aapt compiles it into the
//    resources apk that Robolectric reads).
def ns = new groovy.xml.Namespace('http://schemas.android.com/apk/res/android', 'android')
def app = new XmlParser().parse(new File(base, 'src/main/AndroidManifest.xml'))
def application = app.application[0]
def byName = [:]
application.children().each { if (it instanceof Node) byName[it.attribute(ns.name)] = it }
def components = ['activity', 'activity-alias', 'service', 'receiver', 'provider']
aarDir.listFiles().findAll { it.isDirectory() }.collect { new File(it, 'AndroidManifest.xml') }.each { mf ->
    if (!mf.exists()) return
    def lib = new XmlParser().parseText(mf.text.replace('${applicationId}', appPackage))
    def libPackage = lib.attribute('package')
    lib.application[0]?.children()?.each { child ->
        if (!(child instanceof Node) || !(child.name().toString() in components)) return
        def name = child.attribute(ns.name)
        if (name?.startsWith('.')) { name = libPackage + name; child.attributes()[ns.name] = name }
        if (byName[name]) {
            child.children().each { if (it instanceof Node) byName[name].append(it) }
        } else {
            application.append(child)
            byName[name] = child
        }
    }
}
def merged = new File(target, 'merged-manifest/AndroidManifest.xml')
merged.parentFile.mkdirs()
merged.text = XmlUtil.serialize(app)
// 3. R.java for every package and the resources apk.
def resDirs = [new File(base, 'src/main/res')] + new File(aarDir, 'res-dirs.txt').readLines().findAll { it }.collect { new File(it) }
def inTree = [] as Set
['src/main/java', 'pending'].each { root ->
    def dir = new File(base, root)
    if (dir.exists()) dir.eachFileRecurse { f ->
        if (f.name == 'R.java') inTree << dir.toPath().relativize(f.parentFile.toPath()).toString().replace('/', '.')
    }
}
def packages = (new File(base, 'build-support/r-packages.txt').readLines() + new File(aarDir, 'packages.txt').readLines())
        .collect { it.trim() }.findAll { it && !it.startsWith('#') && it != appPackage && !inTree.contains(it) }.unique()
genDir.deleteDir()
genDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', merged.path]
resDirs.findAll { it.isDirectory() }.each { cmd += ['-S', it.path] }
cmd += ['-I', extApk.path, '-I', frameworkRes, '-J', genDir.path, '-F', new File(target, 'resources.ap_').path,
        '--custom-package', appPackage]
run(cmd)
// Every other package gets an R whose type classes extend the app's: the same ids, inherited
// (javac, kotlinc and the JVM all find a static field in the superclass), without a full copy each.
def appR = new File(genDir, appPackage.replace('.', '/') + '/R.java')
def types = []
appR.text = appR.text.replaceAll(/public static final class (\w+) \{/) { all, type -> types << type; "public static class $type {" }
// aapt v1 knows no navigation type: graphs are res/xml files (a <navigation> root), and R.navigation
// names the same ids (NavInflater reads a graph with Resources.getXml).
if ('xml' in types && !('navigation' in types)) {
    def text = appR.text
    int end = text.lastIndexOf('}')
    appR.text = text.substring(0, end) + "    public static class navigation extends xml {}\n}\n"
    types << 'navigation'
}
packages.each { pkg ->
    def f = new File(genDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = "/* Written by the build: the ids of ${appPackage}.R. */\npackage $pkg;\n\npublic final class R {\n" +
            types.collect { "    public static final class $it extends ${appPackage}.R.$it {}\n" }.join('') +
            // The code also reads strings through a second class, R.string_2 (as in the in-tree R.java files).
            "    public static final class string_2 extends ${appPackage}.R.string {}\n" + '}\n'
}
project.addCompileSourceRoot(genDir.path)

log.info("aapt: R for ${packages.size() + 1} packages")
