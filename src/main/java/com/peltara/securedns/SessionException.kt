/*
 * Exception that carries a SessionFailureReason and builds its message from the reason and the
 * internal message.
 */
package com.peltara.securedns

import com.peltara.app.EncryptionException

class SessionException(val reason: SessionFailureReason, messageInternal: String?) : EncryptionException("Failure reason : $reason, Error : $messageInternal")
