package com.ixterix.markrozgame;

import java.util.ArrayList;

/**
 * Los datos de un nivel: el mapa (una letra por objeto), los destinos de sus teletransportes
 * en el orden del mapa, las imágenes de fondo y los objetos de fondo (nubes).
 */
public class LevelData {
    protected ArrayList<String> tiles = new ArrayList<>();
    protected ArrayList<Location> locations = new ArrayList<>();
    protected ArrayList<String> backgroundDataList = new ArrayList<>();
    protected ArrayList<GameObject> objetosFondo = new ArrayList<>();
    protected boolean tieneNivelesSuperiores;
    protected String tituloMapa;
}
