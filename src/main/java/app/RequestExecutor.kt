/*
 * Wraps each ExecutableRequest in a new RequestTask that carries this object's connector,
 * publishers, storage providers and manager. execute runs that task inline, and executeAsync hands
 * it to the injected Executor.
 */
package app

import com.braze.storage.FeedStorageProvider
import com.braze.support.BrazeLogger.Priority.W
import com.braze.support.BrazeLogger.brazelog
import java.util.concurrent.Executor

/**
 * Runs [ExecutableRequest]s as [RequestTask]s, either on the calling thread or on the [executor].
 */
internal class RequestExecutor(
    val httpConnector: HttpConnector,
    val internalEventPublisher: EventPublisher,
    val externalEventPublisher: EventPublisher,
    val executor: Executor,
    val feedStorageProvider: FeedStorageProvider,
    val serverConfigStorageProvider: ServerConfigStorageProvider,
    val contentCardsStorageProvider: ContentCardsStorageProvider,
    val brazeManager: BrazeManager,
) : RequestDispatcher {

    override fun execute(request: Request) {
        // The as? cast gives null both for a null request and for any Request that is not an
        // ExecutableRequest, so both cases log a warning and return here.
        val executableRequest = request as? ExecutableRequest
        if (executableRequest == null) {
            brazelog(W) { "Request is null. Cannot execute request." }
            return
        }

        // run() is called directly, so the task runs on the caller's thread and execute returns
        // only after it finishes.
        createRequestTask(executableRequest).run()
    }

    override fun executeAsync(request: Request) {
        val executableRequest = request as? ExecutableRequest
        if (executableRequest == null) {
            brazelog(W) { "Request is null. Cannot execute request." }
            return
        }

        // The task is only handed off here; the injected Executor decides which thread runs it and
        // when.
        executor.execute(createRequestTask(executableRequest))
    }

    fun createRequestTask(request: ExecutableRequest): RequestTask =
        RequestTask(
            request = request,
            httpConnector = httpConnector,
            internalEventPublisher = internalEventPublisher,
            externalEventPublisher = externalEventPublisher,
            feedStorageProvider = feedStorageProvider,
            serverConfigStorageProvider = serverConfigStorageProvider,
            contentCardsStorageProvider = contentCardsStorageProvider,
            brazeManager = brazeManager,
        )
}
