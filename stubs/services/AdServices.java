// Stand-in for the Play services ads service locator (cookie support and the clock).
package services;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final Object cookieSupport = new Object();
    public final runtime.Services.Clock clock = runtime.Services.instance.clock;
}
