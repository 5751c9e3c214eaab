package unnamed;

/**
 * A named, coloured place on one server (or singleplayer world), kept by the WaypointManager.
 */
public class Waypoint {

    private String serverKey;
    private String name;
    private ChatColor color;
    private Position position;

    public Waypoint(String serverKey, String name, ChatColor color, Position position) {
        this.serverKey = serverKey;
        this.name = name;
        this.color = color;
        this.position = position;
    }

    public String getServerKey() {
        return this.serverKey;
    }

    public String getName() {
        return this.name;
    }

    public ChatColor getColor() {
        return this.color;
    }

    public Position getPosition() {
        return this.position;
    }
}
