/*
 * Reacts to player events for one of the four multi-screen slots, chosen by the constructor index:
 * 0 to 2 for slots 1 to 3, and anything else for slot 4. Only two callbacks act. D tears down the
 * slot's player, restores its empty view and shows the error message. x shows or hides the slot's
 * controls and buttons according to the int it receives. Every other callback switches on the
 * index with no cases and returns without effect. Both active methods write MultipleScreenActivity
 * fields directly, the same fields the long-click listener later reads and passes to bindSlot.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.MultipleScreenActivity;

import java.util.List;

import p0.h0_2;
import p0.n0_2;
import p0.p0_2;
import p0.s0_2;

/**
 * One instance is made per slot. The index never changes, because every callback reads it to find
 * which set of activity fields to touch.
 */
public final class MultipleScreenPlayerListener implements p0.W_2 {
    public final MultipleScreenActivity activity;
    public final int index;

    public MultipleScreenPlayerListener(MultipleScreenActivity multipleScreenActivity, int i) {
        this.index = i;
        this.activity = multipleScreenActivity;
    }

    @Override // p0.W_2
    public final void A(float f) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void C(int i) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void D(x0.j playerError) {
        switch (this.index) {
            case 0:
                MultipleScreenActivity multipleScreenActivity = this.activity;
                // The local copy is checked for null, while the later calls go through the field,
                // which nothing in between changes.
                app.sync.W_2 builder = multipleScreenActivity.firstPlayer;
                if (builder != null) {
                    builder.g(false);
                    multipleScreenActivity.firstPlayer.X0();
                    multipleScreenActivity.firstPlayer.R0();
                    // After this, later readers such as the long-click listener, which hands this
                    // field to bindSlot, see null instead of the torn-down player.
                    multipleScreenActivity.firstPlayer = null;
                }
                // The controls go and the empty view returns, so the slot looks unused again.
                multipleScreenActivity.controlsView1.setVisibility(View.GONE);
                multipleScreenActivity.emptyView1.setVisibility(View.VISIBLE);
                // The close button is made invisible, so it keeps its space; the name is gone and
                // takes none.
                multipleScreenActivity.findViewById(R.id.close_button_1).setVisibility(View.INVISIBLE);
                multipleScreenActivity.findViewById(R.id.channel_name_1).setVisibility(View.GONE);
                // The error's own message is shown in a short toast on the activity.
                Toast.makeText(multipleScreenActivity, playerError.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                MultipleScreenActivity multipleScreenActivity2 = this.activity;
                app.sync.W_2 builder2 = multipleScreenActivity2.secondPlayer;
                if (builder2 != null) {
                    builder2.g(false);
                    multipleScreenActivity2.secondPlayer.X0();
                    multipleScreenActivity2.secondPlayer.R0();
                    multipleScreenActivity2.secondPlayer = null;
                }
                multipleScreenActivity2.controlsView2.setVisibility(View.GONE);
                multipleScreenActivity2.emptyView2.setVisibility(View.VISIBLE);
                multipleScreenActivity2.findViewById(R.id.close_button_2).setVisibility(View.INVISIBLE);
                multipleScreenActivity2.findViewById(R.id.channel_name_2).setVisibility(View.GONE);
                Toast.makeText(multipleScreenActivity2, playerError.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            case 2:
                MultipleScreenActivity multipleScreenActivity3 = this.activity;
                app.sync.W_2 builder3 = multipleScreenActivity3.thirdPlayer;
                if (builder3 != null) {
                    builder3.g(false);
                    multipleScreenActivity3.thirdPlayer.X0();
                    multipleScreenActivity3.thirdPlayer.R0();
                    multipleScreenActivity3.thirdPlayer = null;
                }
                multipleScreenActivity3.controlsView3.setVisibility(View.GONE);
                multipleScreenActivity3.emptyView3.setVisibility(View.VISIBLE);
                multipleScreenActivity3.findViewById(R.id.close_button_3).setVisibility(View.INVISIBLE);
                multipleScreenActivity3.findViewById(R.id.channel_name_3).setVisibility(View.GONE);
                Toast.makeText(multipleScreenActivity3, playerError.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            default:
                MultipleScreenActivity multipleScreenActivity4 = this.activity;
                // Any index other than 0, 1 or 2 tears down slot 4.
                app.sync.W_2 builder4 = multipleScreenActivity4.fourthPlayer;
                if (builder4 != null) {
                    builder4.g(false);
                    multipleScreenActivity4.fourthPlayer.X0();
                    multipleScreenActivity4.fourthPlayer.R0();
                    multipleScreenActivity4.fourthPlayer = null;
                }
                multipleScreenActivity4.controlsView4.setVisibility(View.GONE);
                multipleScreenActivity4.emptyView4.setVisibility(View.VISIBLE);
                multipleScreenActivity4.findViewById(R.id.close_button_4).setVisibility(View.INVISIBLE);
                multipleScreenActivity4.findViewById(R.id.channel_name_4).setVisibility(View.GONE);
                Toast.makeText(multipleScreenActivity4, playerError.getMessage(), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override // p0.W_2
    public final void E(p0.S_2 state) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void F(int i, p0.H_2 value) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void G(s0_2 expression) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void H(r0.c_2 cueGroup) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void I(h0_2 handle, int i) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void J(boolean z) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void K(int i, int i2) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void M(x0.j playerError) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void N(p0_2 item) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void O(p0.M metadata) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void P(p0.V_2 position) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void Q(int i) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void S(int i, p0.X_2 slot, p0.X_2 slot2) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void T(boolean z) {
        switch (this.index) {
        }
    }

    /**
     * Like the other empty callbacks, this one ignores both its argument and the index.
     */
    @Override // p0.W_2
    public final void a(int i) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void d(boolean z) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void g(int i) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void h(p0.K_2 info) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void i(p0.e_2 provider) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void q(p0.K_2 info) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void s(p0.U_2 cues) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void t(boolean z) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void u() {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void v(boolean z) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void w(List list) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void x(int i, boolean z) {
        switch (this.index) {
            case 0:
                MultipleScreenActivity multipleScreenActivity = this.activity;
                // Example: x(3, true) on index 0 shows close_button_1, channel_name_1 and
                // addButton1, sets slot1Enabled to FALSE and hides controlsView1.
                if (i == 3) {
                    multipleScreenActivity.findViewById(R.id.close_button_1).setVisibility(View.VISIBLE);
                    multipleScreenActivity.findViewById(R.id.channel_name_1).setVisibility(View.VISIBLE);
                    multipleScreenActivity.addButton1.setVisibility(View.VISIBLE);
                    // In this branch, slot 1 alone also sets slot1Enabled to FALSE.
                    multipleScreenActivity.slot1Enabled = Boolean.FALSE;
                }
                // Value 3 hides the controls and returns here. The value 2 check is reached only
                // for other values.
                if (i == 3) {
                    multipleScreenActivity.controlsView1.setVisibility(View.GONE);
                    return;
                } else {
                    if (i == 2) {
                        multipleScreenActivity.controlsView1.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
            case 1:
                MultipleScreenActivity multipleScreenActivity2 = this.activity;
                if (i == 3) {
                    multipleScreenActivity2.findViewById(R.id.close_button_2).setVisibility(View.VISIBLE);
                    multipleScreenActivity2.findViewById(R.id.channel_name_2).setVisibility(View.VISIBLE);
                    multipleScreenActivity2.addButton2.setVisibility(View.VISIBLE);
                }
                if (i == 3) {
                    multipleScreenActivity2.controlsView2.setVisibility(View.GONE);
                    return;
                } else {
                    if (i == 2) {
                        // Example: x(2, false) on index 1 shows controlsView2 and touches nothing
                        // else.
                        multipleScreenActivity2.controlsView2.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
            case 2:
                MultipleScreenActivity multipleScreenActivity3 = this.activity;
                if (i == 3) {
                    multipleScreenActivity3.findViewById(R.id.close_button_3).setVisibility(View.VISIBLE);
                    // Slots 3 and 4 set the add button before the channel name, unlike slots 1 and
                    // 2. All three views end up visible either way.
                    multipleScreenActivity3.addButton3.setVisibility(View.VISIBLE);
                    multipleScreenActivity3.findViewById(R.id.channel_name_3).setVisibility(View.VISIBLE);
                }
                if (i == 3) {
                    multipleScreenActivity3.controlsView3.setVisibility(View.GONE);
                    return;
                } else {
                    if (i == 2) {
                        multipleScreenActivity3.controlsView3.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
            default:
                MultipleScreenActivity multipleScreenActivity4 = this.activity;
                if (i == 3) {
                    multipleScreenActivity4.findViewById(R.id.close_button_4).setVisibility(View.VISIBLE);
                    multipleScreenActivity4.addButton4.setVisibility(View.VISIBLE);
                    multipleScreenActivity4.findViewById(R.id.channel_name_4).setVisibility(View.VISIBLE);
                }
                if (i == 3) {
                    multipleScreenActivity4.controlsView4.setVisibility(View.GONE);
                    return;
                } else {
                    if (i == 2) {
                        multipleScreenActivity4.controlsView4.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
        }
    }

    @Override // p0.W_2
    public final void y(n0_2 track) {
        switch (this.index) {
        }
    }

    @Override // p0.W_2
    public final void z(int i, boolean z) {
        switch (this.index) {
        }
    }
}
