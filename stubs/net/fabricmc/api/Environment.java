// Stand-in for Environment annotation.
package net.fabricmc.api;

public @interface Environment { EnvType value(); }
