/*
 * Plugin entry point. On enable it logs a banner, sets up the kit manager, then registers the
 * event listeners and binds the command executors. On disable it only logs.
 */
package me.elleria;

import me.elleria.Comandos.Kit;
import me.elleria.Eventos.KitManager;
import me.elleria.Eventos.MSG;
import me.elleria.Eventos.PlayerDeathEvt;
import me.elleria.Eventos.PlayerJoinEvents;
import me.elleria.Eventos.PlayerQuitEvt;
import me.elleria.Eventos.PlayerRespawnEvt;
import me.elleria.Eventos.Players;
import me.elleria.Eventos.Refir;
import me.elleria.Seletor.Seletor;
import me.elleria.kits.Phatom;
import me.elleria.kits.Slamander;
import me.elleria.kits.Vampire;
import me.elleria.kits.Whiter;
import me.elleria.kitslector.Utils;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

    @Override
    public void onEnable(){
        getLogger().info("|============================================|");
        getLogger().info("| Yakore- PVP has successfully been enabled! |");
        getLogger().info("|============================================|");
        // Runs before any listener or executor is registered, so kit setup finishes before the
        // first event or command can reach them.
        KitManager.getKitManager().setupKits(null);
        onRegisterEvents();
        onGetCommands();
    }

    @Override
    public void onDisable(){
        getLogger().info("|============================================|");
        getLogger().info("| Yakore- PVP has successfully been disable! |");
        getLogger().info("|============================================|");
    }

    //Registro de Eventos
    public void onRegisterEvents(){
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new PlayerJoinEvents(), this);
        pm.registerEvents(new PlayerDeathEvt(), this);
        pm.registerEvents(new PlayerRespawnEvt(), this);
        pm.registerEvents(new PlayerQuitEvt(), this);
        // Each listener is a new instance. The Seletor, Whiter, Vampire, Slamander and Phatom
        // objects here are not the ones bound to commands below, so instance fields are not shared
        // between the listener and executor roles.
        pm.registerEvents(new Players(this), this);
        pm.registerEvents(new Utils(this), this);
        pm.registerEvents(new Whiter(this), this);
        pm.registerEvents(new Seletor(this), this);
        pm.registerEvents(new Vampire(this), this);
        pm.registerEvents(new Slamander(this), this);
        pm.registerEvents(new Phatom(this), this);

    }

    //Registro de Comandos, kits..
    public void onGetCommands(){
        // getCommand returns null for a name not declared in plugin.yml, so every name here must
        // be declared there; otherwise setExecutor throws NullPointerException and onEnable stops.
        getCommand("kit").setExecutor(new Kit());
        // kits and buy each receive their own Seletor object, as limparchat and help each receive
        // their own MSG.
        getCommand("kits").setExecutor(new Seletor(this));
        getCommand("wither").setExecutor(new Whiter(this));
        getCommand("buy").setExecutor(new Seletor(this));
        getCommand("limparchat").setExecutor(new MSG(this));
        getCommand("help").setExecutor(new MSG(this));
        getCommand("vampire").setExecutor(new Vampire(this));
        getCommand("refil").setExecutor(new Refir(this));
        getCommand("Slamander").setExecutor(new Slamander(this));
        getCommand("Phatom").setExecutor(new Phatom(this));
    }
}
