/*
 * Stand-in of the app's merchant backend (not the real server): one group of endpoints.
 */
package stubserver;

/**
 * A group of backend endpoints. Each group registers its paths on the server with
 * {@link StandInServer#get}, {@link StandInServer#post} or {@link StandInServer#any}; the group
 * instances are listed in one place, {@link StandInServer#GROUPS}.
 */
public interface Endpoints {

    void register(StandInServer server);
}
