// Stand-in for the Media3 MediaSessionLegacyStub lambda: sets the resolved items on the session player, prepares it,
// and plays if asked.
package D1;

public class L_2 {
    public final Object stub;
    public final r_2 items;
    public final boolean play;

    public L_2(Object stub, r_2 items, boolean play) {
        this.stub = stub;
        this.items = items;
        this.play = play;
    }

    public void runFor(B_2 session) {
        app.dispatch2.SessionPlayer player = session.player;
        if (player == null) {
            return;
        }
        player.setMediaItems(items.a, items.b, items.c);
        player.prepare();
        if (play) {
            player.play();
        }
    }
}
