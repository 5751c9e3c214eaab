package unnamed;

public class ServerData {
    public String name;
    public String ip;
    public String icon;
    public String resourcePack;
    public long lastPingTime;
    public int protocolVersion = 49;
    public String gameVersion = "1.4.4";
    public boolean showOnlineStatus = false;
    private boolean defaultTextures;
    private boolean acceptTextures;

    private boolean hideAddress;

    public ServerData(String name, String ip) {
        acceptTextures = false;
        defaultTextures = true;
        this.name = name;
        this.ip = ip;
    }

    public CompoundTag toNbt() {
        CompoundTag tag = new CompoundTag();
        tag.setString("name", name);
        tag.setString("ip", ip);
        tag.setBoolean("hideAddress", hideAddress);

        if (!defaultTextures) {
            tag.setBoolean("acceptTextures", acceptTextures);
        }

        return tag;
    }

    public boolean getAcceptTextures() {
        return acceptTextures;
    }

    public boolean isDefaultTextures() {
        return defaultTextures;
    }

    public void setAcceptTextures(boolean accept) {
        acceptTextures = accept;
        defaultTextures = false;
    }

    public boolean isHideAddress() {
        return hideAddress;
    }

    public void setHideAddress(boolean hide) {
        hideAddress = hide;
    }

    public static ServerData fromNbt(CompoundTag tag) {
        ServerData server = new ServerData(tag.getString("name"), tag.getString("ip"));
        server.hideAddress = tag.getBoolean("hideAddress");

        if (tag.hasKey("acceptTextures")) {
            server.setAcceptTextures(tag.getBoolean("acceptTextures"));
        }

        return server;
    }
}
