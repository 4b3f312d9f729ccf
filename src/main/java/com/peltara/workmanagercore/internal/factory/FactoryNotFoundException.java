package com.peltara.workmanagercore.internal.factory;

import com.peltara.app.EncryptionException;

/** Exception thrown when no usable {@link  com.peltara.task.scheduler.TaskExecutorFactory} is found
 * for a class name, e.g. when the class is not a factory or has no suitable constructor.
 */
public class FactoryNotFoundException extends EncryptionException {
    private static final long serialVersionUID = 1L;

    /**
     * Raised when the named class is not a factory, or has no public no-argument or Context
     * constructor.
     */
    public FactoryNotFoundException(String message) {
        super(message);
    }
}
