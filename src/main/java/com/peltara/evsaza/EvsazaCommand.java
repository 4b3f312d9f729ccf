package com.peltara.evsaza;

/**
 * A command sent to the device through the push command service. Subclasses say what it does
 * ({@link #getActionForCommand()}) and which issuer and subject it answers to.
 */
public abstract class EvsazaCommand {
    private final String commandId;

    protected EvsazaCommand(String commandId) {
        this.commandId = commandId;
    }

    public String getCommandId() {
        return commandId;
    }

    /**
     * The work to run for this command.
     */
    public abstract Runnable getActionForCommand();

    /**
     * Whether the command is skipped when a newer command of the same issuer and subject has
     * already run.
     */
    public abstract boolean dropIfOlder();

    public abstract String getIssuer();

    public abstract String getSubject();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + getIssuer() + "/" + getSubject() + ", id=" + commandId + "}";
    }
}
