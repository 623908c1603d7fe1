/*
 * Wraps a repository as a one-argument function that passes a CreateMtaQuoteMutation.Data result
 * through the repository's dtoToModelMapper and returns whatever map produces.
 */
package app.mta

import com.cymenex.zego.bffschema.CreateMtaQuoteMutation
import com.cymenex.zego.feature.mta.common.data.CreateMtaQuoteRepository

class CreateMtaQuoteMapLambda(
    private val repository: CreateMtaQuoteRepository,
) : (CreateMtaQuoteMutation.Data) -> Any? {
    override fun invoke(p1: CreateMtaQuoteMutation.Data): Any? = repository.dtoToModelMapper.map(p1)
}
