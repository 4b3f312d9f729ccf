/*
 * Indexes the injected set of CommandWithBuilder entries by command. If two entries have equal
 * commands, the one iterated last overwrites the earlier builder.
 */
package com.peltara.plugin.evsaza.internal;

import com.peltara.evsaza.di.CommandWithBuilder;
import com.peltara.evsaza.Command;
import com.peltara.evsaza.CommandBuilder;

import java.util.HashMap;
import java.util.Set;

public class CommandBuilderMap extends HashMap<Command, CommandBuilder> {
    public CommandBuilderMap(Set<CommandWithBuilder> commandSet){
        for(CommandWithBuilder entry : commandSet) {
            this.put(entry.getCommand(), entry.getCommandBuilder());
        }
    }
}
