/*
 * Adapts the repository's marketingCloudUserMapper to a function type, so query data can be passed
 * wherever a mapping function is expected.
 */
package app.marketing

import com.cymenex.zego.feature.home.domain.MarketingCloudUserRepository
import com.cymenex.zego.monolithschema.GetUserInfoQuery

@Suppress("detekt")
class UserInfoMapper(
    private val repository: MarketingCloudUserRepository
) : (GetUserInfoQuery.Data) -> Any? {
    override fun invoke(data: GetUserInfoQuery.Data) = repository.marketingCloudUserMapper.map(data)
}
