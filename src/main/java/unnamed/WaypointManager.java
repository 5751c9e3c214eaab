package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class WaypointManager {

    // Waypoints
    private List waypoints = new LinkedList();

    private String serverName;

    public WaypointManager() {
        load();
    }

    public List getWaypoints() {
        return this.waypoints;
    }

    public String getServerName() {
        return this.serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerKey() {
        if (!Client.getMinecraft().isSingleplayer()) {
            return Client.getServerAddress() + "/" + Client.getServerPort();
        } else {
            return getServerName();
        }

    }

    public void load() {
        this.getWaypoints().clear();

        ConfigFile waypointFile = new ConfigFile("waypoints.nodus");
        List lines = waypointFile.readLines();
        if (lines.size() < 1) {
            return;
        }

        for (Iterator linesIterator = lines.iterator(); linesIterator.hasNext(); ) {
            final String line = (String) linesIterator.next();
            try {
                String[] lineChildren = line.trim().split("¶");
                getWaypoints().add(
                        new Waypoint(lineChildren[0], lineChildren[1], Client.fromCode(lineChildren[2].charAt(0)), new Position(
                                Double.parseDouble(lineChildren[3]), Double.parseDouble(lineChildren[4]), Double.parseDouble(lineChildren[5]))));
            } catch (Exception ex) {
            }
        }
    }

    public void save() {
        ConfigFile waypointFile = new ConfigFile("waypoints.nodus");
        List lines = new LinkedList();
        for (Iterator iterator = getWaypoints().iterator(); iterator.hasNext(); ) {
            Waypoint waypoint = (Waypoint) iterator.next();
            lines
                    .add(waypoint.getServerKey() + "¶" + waypoint.getName() + "¶" + waypoint.getColor().getChar() + "¶"
                            + waypoint.getPosition().getX() + "¶" + waypoint.getPosition().getY() + "¶" + waypoint.getPosition().getZ());
        }
        waypointFile.writeLines(lines);
    }

    public List<Waypoint> getWaypointsHere() {
        List waypointsHere = new ArrayList();
        for (Iterator iterator = getWaypoints().iterator(); iterator.hasNext(); ) {
            Waypoint waypoint = (Waypoint) iterator.next();
            if (!waypoint.getServerKey().equals(getServerKey())) {
                continue;
            }
            waypointsHere.add(waypoint);
        }
        return waypointsHere;
    }

    public boolean hasWaypoint(String waypointName) {
        for (Iterator iterator = getWaypoints().iterator(); iterator.hasNext(); ) {
            Waypoint wp = (Waypoint) iterator.next();
            if (wp.getName().equalsIgnoreCase(waypointName) && wp.getServerKey().equalsIgnoreCase(getServerKey())) {
                return true;
            }
        }
        return false;
    }

    public boolean addWaypoint(String waypointName, ChatColor waypointColor, double x, double y, double z) {
        if (hasWaypoint(waypointName)) {
            return false;
        }
        getWaypoints().add(new Waypoint(getServerKey(), waypointName, waypointColor, new Position(x, y, z)));
        save();
        return true;
    }

    public void removeWaypoint(String waypointName) {
        for (Iterator iterator = Client.getWaypointManager().getWaypointsHere().iterator(); iterator.hasNext(); ) {
            Waypoint waypoint = (Waypoint) iterator.next();

            if (waypoint.getName().equalsIgnoreCase(waypointName)) {
                Client.getWaypointManager().getWaypoints().remove(waypoint);
                save();
                return;
            }
        }
    }
}
