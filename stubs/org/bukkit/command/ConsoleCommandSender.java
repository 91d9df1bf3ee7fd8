// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class ConsoleCommandSender implements CommandSender {
    /**
     * A record of sent messages, which Bukkit's console sender lacks.
     */
    public final List<String> messages = new ArrayList<>();

    public String getName() { return "CONSOLE"; }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[CONSOLE] " + message);
    }
}
