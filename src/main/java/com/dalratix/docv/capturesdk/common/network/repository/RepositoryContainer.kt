package com.dalratix.docv.capturesdk.common.network.repository

/** The repositories of one capture flow. */
class RepositoryContainer(val sessionRepository: DocvRepository)
