/*
 * Loads the current user's info and maps it to the personal details display model. Both the load
 * and the mapping run inside the injected IO context, so callers on the main thread can call it
 * and get the result back on their own context once withContext returns.
 */
package com.cymenex.zego.feature.settings.presentation.personal_details

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.settings.data.mappers.MapUserToPersonalDetails
import com.cymenex.zego.feature.settings.domain.model.PersonalDetails
import com.cymenex.zego.feature.startup.data.UserInfoRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * 获取个人信息用例类
 *
 * 在IO协程上下文中通过[UserInfoRepository]获取用户信息，并由[MapUserToPersonalDetails]转换为[PersonalDetails]
 *
 * 该用例类的作用是协调两个依赖：
 * 1. [UserInfoRepository]：负责获取用户信息
 * 2. [MapUserToPersonalDetails]：负责将用户数据转换为个人信息展示模型
 *
 * @property repository 用户信息仓库
 * @property mapUserToPersonalDetails 将用户信息映射到[PersonalDetails]的映射器
 * @property coroutineContext IO协程上下文
 */
class FetchPersonalDetailsUseCase @Inject constructor(
    private val repository: UserInfoRepository,
    private val mapUserToPersonalDetails: MapUserToPersonalDetails,
    @IoCoroutineContext private val coroutineContext: CoroutineContext
) {
    /**
     * Suspends until both steps finish; nothing is cached here, so each call reads the repository
     * again.
     */
    suspend operator fun invoke(): PersonalDetails =
        withContext(coroutineContext) {
            val userInfo = repository.getUserInfo()
            val personalDetails = mapUserToPersonalDetails(userInfo)
            personalDetails
        }
}
