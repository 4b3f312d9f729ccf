/*
 * Holds one Command together with the CommandBuilder meant for it. Both are set once in the
 * constructor and returned as given, and nothing checks either for null.
 */
package com.peltara.evsaza.di;

import com.peltara.evsaza.Command;
import com.peltara.evsaza.CommandBuilder;

/**
 * CommandWithBuilder provides a command with its
 * corresponding command builder
 */
public class CommandWithBuilder {

  private final Command command;
  private final CommandBuilder commandBuilder;

  public CommandWithBuilder(final Command command, final CommandBuilder commandBuilder) {
    this.command = command;
    this.commandBuilder = commandBuilder;
  }

  public Command getCommand() {
    return command;
  }

  public CommandBuilder getCommandBuilder() {
    return commandBuilder;
  }
}
