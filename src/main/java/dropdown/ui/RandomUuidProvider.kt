/*
 * Supplies a new random UUID from UUID.randomUUID on each call.
 */
package dropdown.ui

import java.util.UUID

object RandomUuidProvider : Function0<UUID> {
    override fun invoke() = UUID.randomUUID()
}
