package com.peltara.workmanagercore.internal.factory;

import com.peltara.app.EncryptionException;

/**
 * Exception thrown when {@link  com.peltara.task.scheduler.TaskExecutorFactory} is unable
 * to load and instantiate the implementation instance
 */
public class FactoryLoadException extends EncryptionException {
    private static final long serialVersionUID = 1L;

    /**
     * Wraps the reflection exception that stopped class lookup or constructor invocation.
     */
    public FactoryLoadException(Throwable cause) {
        super(cause);
    }
}
