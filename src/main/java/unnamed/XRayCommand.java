package unnamed;

public class XRayCommand extends Command {

    public XRayCommand() {
        getHelp().add("- Toggles XRay. (See ores)");
        getHelp().add("opacity [0-100]% - Changes XRay opacity.");
        getHelp().add("mode [mode] - Sets XRay mode to [mode]");
        getHelp().add("add [id] - Adds [id] to the current mode.");
        getHelp().add("del [id] - Removes [id] from the current mode.");
        getHelp().add("cycle - Cycles through the modes.");
    }

    @Override
    public boolean run(String[] args) {
        if(args.length < 1) {
            GameOptions.XRay.toggle();

            Client.getMinecraft().renderGlobal.loadRenderers();

            return true;
        }

        if(args[0].equalsIgnoreCase("opacity")) {
            if(args.length < 2) {
                return false;
            }

            int opacity;
            try {
                opacity = Integer.parseInt(args[1]);
                if(opacity < 0 || opacity > 100) {
                    throw new Exception("Out of bounds");
                }
            } catch (Exception e) {
                return false;
            }

            GameOptions.XRay.setInt(0, opacity);

            Client.getMinecraft().renderGlobal.loadRenderers();

            Client.getSettingsManager().save();
            return true;

        } else if(args[0].equalsIgnoreCase("mode")) {
            if(args.length < 2) {
                return false;
            }

            Client.getToolManager().selectMode(args[1]);
            Client.getSettingsManager().save();

            if(GameOptions.XRay.getState()) {
                Client.getMinecraft().renderGlobal.loadRenderers();
            }

            return true;
        } else if(args[0].equalsIgnoreCase("add")) {
            if(args.length < 2) {
                return false;
            }

            int id;
            try {
                id = Integer.parseInt(args[1]);
            } catch (Exception e) {
                return false;
            }

            Client.getToolManager().getMode().getBlocks().add(id);
            Client.getSettingsManager().save();

            if(GameOptions.XRay.getState()) {
                Client.getMinecraft().renderGlobal.loadRenderers();
            }

            return true;
        } else if(args[0].equalsIgnoreCase("del")) {
            if(args.length < 2) {
                return false;
            }

            int id;
            try {
                id = Integer.parseInt(args[1]);
            } catch (Exception e) {
                return false;
            }

            Client.getToolManager().getMode().getBlocks().remove((Object)id);
            Client.getSettingsManager().save();

            if(GameOptions.XRay.getState()) {
                Client.getMinecraft().renderGlobal.loadRenderers();
            }

            return true;
        } else if(args[0].equalsIgnoreCase("cycle")) {
            if(Client.getToolManager().getMode() == null) {
                if(Client.getToolManager().getModes().size() > 0) {
                    Client.getToolManager().setMode(Client.getToolManager().getModes().get(0));
                }

                Client.getMinecraft().renderGlobal.loadRenderers();
            } else {
                int i = Client.getToolManager().getModes().indexOf(Client.getToolManager().getMode()) + 1;

                if(i >= Client.getToolManager().getModes().size()) {
                    i = 0;
                }

                Client.getToolManager().setMode(Client.getToolManager().getModes().get(i));
                Client.getMinecraft().renderGlobal.loadRenderers();
            }

            return true;
        }

        return false;
    }

}
