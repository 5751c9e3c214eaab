package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;

public class ServerList {
    private final Minecraft mc;
    private final List servers = new ArrayList();

    public ServerList(Minecraft minecraft) {
        mc = minecraft;
        loadServers();
    }

    public void loadServers() {
        try {
            ListTag list = NbtIo.read(new File(mc.n, "servers.dat")).getList("servers");
            servers.clear();

            for (int i = 0; i < list.size(); ++i) {
                servers.add(ServerData.fromNbt((CompoundTag) list.get(i)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveServers() {
        try {
            ListTag list = new ListTag();
            Iterator iterator = servers.iterator();

            while (iterator.hasNext()) {
                ServerData server = (ServerData) iterator.next();
                list.add(server.toNbt());
            }

            CompoundTag root = new CompoundTag();
            root.setTag("servers", list);
            NbtIo.write(root, new File(mc.n, "servers.dat"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ServerData getServer(int index) {
        return (ServerData) servers.get(index);
    }

    public void removeServer(int index) {
        servers.remove(index);
    }

    public void addServer(ServerData server) {
        servers.add(server);
    }

    public int countServers() {
        return servers.size();
    }

    public void swapServers(int first, int second) {
        ServerData firstServer = getServer(first);
        servers.set(first, getServer(second));
        servers.set(second, firstServer);
        saveServers();
    }

    public void setServer(int index, ServerData server) {
        servers.set(index, server);
    }

    public static void updateServer(ServerData server) {
        ServerList list = new ServerList(Minecraft.b_2());
        list.loadServers();

        for (int i = 0; i < list.countServers(); ++i) {
            ServerData stored = list.getServer(i);

            if (stored.name.equals(server.name) && stored.ip.equals(server.ip)) {
                list.setServer(i, server);
                break;
            }
        }

        list.saveServers();
    }
}
