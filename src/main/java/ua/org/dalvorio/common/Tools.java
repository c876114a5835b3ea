package ua.org.dalvorio.common;

import java.util.Random;

public class Tools {

	private static final Random random = new Random();

	/**
	 * @param n
	 * 			number of possible values
	 * @return random int from 0 to n-1
	 */
	public static int getRandomInt(int n) {
		return random.nextInt(n);
	}

}
