/*
 * Declares shared, mutable string lists, one per label, that other code in the plugin reads and
 * changes directly through these static fields.
 */
package me.elleria.Eventos;

import java.util.ArrayList;

public class Array {
    /**
     * Each list starts empty and lasts as long as the class stays loaded. Being plain ArrayLists,
     * they allow duplicates, are not synchronized, and make contains checks scan the whole list.
     */
    public static ArrayList<String> hitkill = new ArrayList<String>(),
            reload = new ArrayList<String>(),
            used = new ArrayList<String>(),
            jellyfish = new ArrayList<String>(),
            pvp = new ArrayList<String>(),

            kangaroo = new ArrayList<String>(),
            kanga = new ArrayList<String>(),
            phantom = new ArrayList<String>(),
            whiter = new ArrayList<String>(),
            vampire = new ArrayList<String>(),
            Poseidon = new ArrayList<String>(),
            soldier = new ArrayList<String>(),
            ninja = new ArrayList<String>(),
            monk = new ArrayList<String>(),
            robinhood = new ArrayList<String>(),
            anchor = new ArrayList<String>(),
            macaco = new ArrayList<String>(),
            backpacker = new ArrayList<String>(),
            vacuum = new ArrayList<String>(),
            sniper = new ArrayList<String>(),
            boxer = new ArrayList<String>(),
            launcher = new ArrayList<String>(),
            gambler = new ArrayList<String>(),
            chesmist = new ArrayList<String>(),
            jumper = new ArrayList<String>(),
            neo = new ArrayList<String>(),
            rider = new ArrayList<String>(),
            lavaman = new ArrayList<String>();
}
