// Stand-in for the UMP ConsentForm (preloaded: it was loaded ahead of being shown).
package consentform;

public final class ConsentForm {
    public boolean preloaded;
}
