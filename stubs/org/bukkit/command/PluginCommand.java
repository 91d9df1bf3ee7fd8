// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.command;

/** A command of plugin.yml; a false answer from its executor shows the usage text. */
public class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String name, String usage) {
        super(name);
        this.usage = usage;
    }

    public CommandExecutor getExecutor() { return executor; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean done = executor != null && executor.onCommand(sender, this, label, args);
        if (!done) sender.sendMessage(usage.replace("<command>", label));
        return done;
    }
}
