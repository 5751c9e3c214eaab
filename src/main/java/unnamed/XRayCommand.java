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
            Module.XRay.toggle();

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

            Module.XRay.setInt(0, opacity);

            Client.getMinecraft().renderGlobal.loadRenderers();

            Client.getSettingsManager().save();
            return true;

        } else if(args[0].equalsIgnoreCase("mode")) {
            if(args.length < 2) {
                return false;
            }

            Client.getXRayManager().selectPreset(args[1]);
            Client.getSettingsManager().save();

            if(Module.XRay.getState()) {
                Client.getMinecraft().renderGlobal.loadRenderers();
            }

            return true;
        } else if(args[0].equalsIgnoreCase("add")) {
            if(args.length < 2 || Client.getXRayManager().getSelectedPreset() == null) {
                return false;
            }

            int id;
            try {
                id = Integer.parseInt(args[1]);
            } catch (Exception e) {
                return false;
            }

            Client.getXRayManager().getSelectedPreset().getChildren().add(id);
            Client.getXRayManager().save();

            if(Module.XRay.getState()) {
                Client.getMinecraft().renderGlobal.loadRenderers();
            }

            return true;
        } else if(args[0].equalsIgnoreCase("del")) {
            if(args.length < 2 || Client.getXRayManager().getSelectedPreset() == null) {
                return false;
            }

            int id;
            try {
                id = Integer.parseInt(args[1]);
            } catch (Exception e) {
                return false;
            }

            Client.getXRayManager().getSelectedPreset().getChildren().remove((Object)id);
            Client.getXRayManager().save();

            if(Module.XRay.getState()) {
                Client.getMinecraft().renderGlobal.loadRenderers();
            }

            return true;
        } else if(args[0].equalsIgnoreCase("cycle")) {
            if(Client.getXRayManager().getSelectedPreset() == null) {
                if(Client.getXRayManager().getPresets().size() > 0) {
                    Client.getXRayManager().setSelectedPreset(Client.getXRayManager().getPresets().get(0));
                }

                Client.getMinecraft().renderGlobal.loadRenderers();
            } else {
                int i = Client.getXRayManager().getPresets().indexOf(Client.getXRayManager().getSelectedPreset()) + 1;

                if(i >= Client.getXRayManager().getPresets().size()) {
                    i = 0;
                }

                Client.getXRayManager().setSelectedPreset(Client.getXRayManager().getPresets().get(i));
                Client.getMinecraft().renderGlobal.loadRenderers();
            }

            Client.getSettingsManager().save();
            return true;
        }

        return false;
    }

}
