// Stand-in for Media3 Player.Commands: the set of commands a player accepts.
package p0;

import java.util.HashSet;
import java.util.Set;

public class U_2 {
    public final Set<Integer> commands = new HashSet<>();

    public U_2(int... commands) {
        for (int command : commands) {
            this.commands.add(command);
        }
    }

    public boolean contains(int command) {
        return commands.contains(command);
    }
}
