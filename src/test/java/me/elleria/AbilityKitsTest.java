/*
 * Drives the four ability kits through console lines on the shared test server. Each test checks
 * the effect and its end, either on death or when its timer runs out.
 */
package me.elleria;

import static org.junit.jupiter.api.Assertions.*;

import me.elleria.Eventos.Array;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class AbilityKitsTest extends PluginTest {

    @Test
    void whiterHoeWithersTheVictimUntilTheWhiterDies() {
        // Ana has no kit.wither yet, so /wither is refused; granting the permission and retrying
        // succeeds.
        Player ana = run("Ana", "join Ana", "join Bob", "Ana /wither");
        Player bob = Bukkit.getPlayer("Bob");
        assertEquals("§cVocê Não Tem Esse Kit", last(ana));
        run("Ana", "perm Ana kit.wither", "Ana /wither");
        assertTrue(last(ana).endsWith("Whiter"));
        run("Ana", "hit Ana Bob 1");
        assertFalse(bob.hasPotionEffect(PotionEffectType.WITHER));
        // Only a hoe hit withers, so slot 1 must hold the hoe; the earlier hit without it added no
        // Wither.
        run("Ana", "hold Ana 1", "hit Ana Bob 1");
        assertEquals(100, bob.getActivePotionEffects().iterator().next().getDuration());
        // After death Ana is out of Array.whiter, and tick 100 lets the old effect expire. The
        // final hoe hit, made under the reaper kit, must therefore add none.
        run("Ana", "kill Ana", "respawn Ana", "tick 100", "perm Ana kit.reaper", "Ana /kit reaper", "hold Ana 1", "hit Ana Bob 1");
        assertFalse(bob.hasPotionEffect(PotionEffectType.WITHER));
    }

    @Test
    void vampireHealsHalfTheDamageButNotPastMaxHealth() {
        // Dan's 10 damage leaves Cid at 10, and Cid's 4-damage hit heals 2, giving 12.
        Player cid = run("Cid", "join Cid", "join Dan", "op Cid", "Cid /vampire", "hit Dan Cid 10", "hit Cid Dan 4");
        assertEquals(12, cid.getHealth());
        run("Cid", "hit Cid Dan 30");
        assertEquals(20, cid.getHealth());
    }

    @Test
    void slamanderIgnoresFireAndLavaUntilDeath() {
        Player eli = run("Eli", "join Eli", "op Eli", "Eli /Slamander", "burn Eli lava 5", "burn Eli fire 5", "burn Eli fire_tick 5");
        assertEquals(20, eli.getHealth());
        run("Eli", "burn Eli fall 3");
        assertEquals(17, eli.getHealth());
        run("Eli", "kill Eli", "respawn Eli", "burn Eli lava 5");
        assertEquals(15, eli.getHealth());
    }

    @Test
    void phatomFeatherGivesFiveSecondsOfFlight() {
        Player fay = run("Fay", "join Fay", "op Fay", "Fay /Phatom", "hold Fay 1", "use Fay");
        assertTrue(fay.isFlying());
        assertTrue(Array.used.contains("Fay"));
        // At tick 99 the flight is still on, and the second use is ignored because Fay is still in
        // Array.used. One more tick reaches 100 and ends the flight.
        run("Fay", "tick 99", "use Fay");
        assertTrue(fay.isFlying());
        run("Fay", "tick 1");
        assertFalse(fay.isFlying());
        assertFalse(fay.getAllowFlight());
        assertFalse(Array.used.contains("Fay"));
    }
}
