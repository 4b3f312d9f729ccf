package com.peltara.workmanagercore.internal.factory;

import com.peltara.app.EncryptionException;

/** Exception thrown when {@link  com.peltara.task.scheduler.TaskExecutorFactory} is unable
 * to create an instance of {@link com.peltara.task.scheduler.TaskExecutor}*/
public class FactoryCreationException extends EncryptionException {
    private static final long serialVersionUID = 1L;

    /**
     * Carries only a message; the loader raises it when a factory returns a null executor.
     */
    public FactoryCreationException(String message) {
        super(message);
    }
}
