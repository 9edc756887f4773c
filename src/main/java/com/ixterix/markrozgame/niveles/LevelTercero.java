/*
 * Sets up the third level's data: its title "3", one background image, one Nube1 background object
 * and its map rows.
 */
package com.ixterix.markrozgame.niveles;

import com.ixterix.markrozgame.LevelData;
import com.ixterix.markrozgame.elementosmapa.Nube1;

/**
 * Tercer nivel: el jefe final.
 */
public class LevelTercero extends LevelData {

    /**
     * Only the inherited lists and title are filled; no destinations are added to locations here.
     */
    public LevelTercero() {
        tituloMapa = "3";
        backgroundDataList.add("fondolvltercero");
        objetosFondo.add(new Nube1());

        // Each string is one map row, added top row first.
        tiles.add("....................n....................................¡y.");
        tiles.add("............................................................");
        tiles.add("............................................................");
        tiles.add("............................................................");
        tiles.add("............................................................");
        tiles.add("............................................................");
        tiles.add("............................................................");
        tiles.add(".............................................&..............");
        tiles.add(".p..........................................................");
        tiles.add("......c.e.u.................................................");
        // Two full rows of the same character follow, with empty rows below them to the last row.
        tiles.add("111111111111111111111111111111111111111111111111111111111111");
        tiles.add("tttttttttttttttttttttttttttttttttttttttttttttttttttttttttttt");
        tiles.add("............................................................");
        tiles.add("............................................................");
    }
}
