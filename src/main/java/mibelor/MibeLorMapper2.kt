/*
 * A function object that maps query data to a MibeLor fixed when it is constructed.
 */
package mibelor

import com.cymenex.zego.bffschema.FetchMibeLorQuery
import com.cymenex.zego.feature.mibelor.domain.MibeLor

class MibeLorMapper2(
    private val score: MibeLor,
) : (FetchMibeLorQuery.Data) -> MibeLor {
    /**
     * The data argument is ignored, so every call returns the same score instance.
     */
    override fun invoke(data: FetchMibeLorQuery.Data): MibeLor = score
}
