package com.peltara.plugin.evsaza.internal;

import com.peltara.evsaza.EvsazaCommand;

/**
 * Subclasses pass their command type string up to EvsazaCommand.
 */
abstract public class BaseEvsazaCommand extends EvsazaCommand {
    protected BaseEvsazaCommand(String commandType) {
        super(commandType);
    }
}
