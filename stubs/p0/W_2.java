// Stand-in for Media3 Player.Listener: the events the stand-in player sends (C state, D/M error, T is-playing, x state with play-when-ready, z play-when-ready).
package p0;

import java.util.List;

/**
 * Unlike Media3 Player.Listener, whose methods all have empty defaults, every method here is
 * abstract, so implementers must define each.
 */
public interface W_2 {
    void A(float volume);

    void C(int playbackState);

    void D(x0.j error);

    void E(S_2 parameters);

    void F(int reason, H_2 mediaItem);

    void G(s0_2 videoSize);

    void H(r0.c_2 cues);

    void I(h0_2 timeline, int reason);

    void J(boolean loading);

    void K(int width, int height);

    void M(x0.j error);

    void N(p0_2 tracks);

    void O(M metadata);

    void P(V_2 deviceInfo);

    void Q(int repeatMode);

    void S(int reason, X_2 oldPosition, X_2 newPosition);

    void T(boolean isPlaying);

    void a(int suppressionReason);

    void d(boolean shuffle);

    void g(int audioSessionId);

    void h(K_2 metadata);

    void i(e_2 audioAttributes);

    void q(K_2 playlistMetadata);

    void s(U_2 commands);

    void t(boolean skipSilence);

    void u();

    void v(boolean deviceMuted);

    void w(List cues);

    void x(int playbackState, boolean playWhenReady);

    void y(n0_2 parameters);

    void z(int reason, boolean playWhenReady);
}
