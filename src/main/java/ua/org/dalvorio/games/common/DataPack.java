/*
 * Declares an empty public class with no fields or methods.
 */
package ua.org.dalvorio.games.common;

public class DataPack {
	
}
