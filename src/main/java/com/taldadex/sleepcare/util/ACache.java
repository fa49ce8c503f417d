/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.taldadex.sleepcare.util;

public class ACache {
}
