package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class XRayManager {

    // X-Ray presets
    private List xrayPresets = new LinkedList();

    // Selected preset
    private Alias selectedPreset;

    public XRayManager() {
        load();
    }

    public List<Alias> getPresets() {
        return this.xrayPresets;
    }

    public Alias getSelectedPreset() {
        return this.selectedPreset;
    }

    public boolean selectPreset(String presetName) {
        for (Iterator iterator = getPresets().iterator(); iterator.hasNext(); ) {
            Alias preset = (Alias) iterator.next();
            if (preset.getName().equalsIgnoreCase(presetName)) {
                setSelectedPreset(preset);
                return true;
            }
        }
        return false;
    }

    public void setSelectedPreset(Alias preset) {
        this.selectedPreset = preset;
    }

    public void saveDefaults() {
        ConfigFile xrayFile = new ConfigFile("xray.nodus");
        List lines = new LinkedList();
        lines.add("Normal¶15¶56¶57¶42¶41¶46¶54¶58¶61¶116¶50¶8¶9¶10¶11");
        xrayFile.writeLines(lines);
    }

    public void load() {
        getPresets().clear();
        ConfigFile xrayFile = new ConfigFile("xray.nodus");
        List lines = xrayFile.readLines();
        if (lines.size() < 1) {
            saveDefaults();
            load();
            return;
        }

        for (Iterator iterator = lines.iterator(); iterator.hasNext(); ) {
            final String line = (String) iterator.next();
            final String[] lineChildren = line.trim().split("¶");
            final List blockIds = new LinkedList();
            for (int i = 1; i < lineChildren.length; i++) {
                try {
                    int blockId = Integer.parseInt(lineChildren[i]);
                    blockIds.add(Integer.valueOf(blockId));
                } catch (Exception ex) {
                }
            }
            getPresets().add(new Alias(lineChildren[0], blockIds));
        }
    }

    public void save() {
        ConfigFile xrayFile = new ConfigFile("xray.nodus");
        List lines = new LinkedList();
        for (Iterator iterator = getPresets().iterator(); iterator.hasNext(); ) {
            Alias preset = (Alias) iterator.next();
            String line = "";
            for (Iterator childIterator = preset.getChildren().iterator(); childIterator.hasNext(); ) {
                int blockId = ((Integer) childIterator.next()).intValue();
                line = line + blockId + "¶";
            }
            if (line.length() > 1) {
                line = line.substring(0, line.length() - 1);
            }
            lines.add(preset.getName() + "¶" + line);
        }
        xrayFile.writeLines(lines);
    }

    /**
     * How opaque the game draws a block: with XRay on, whole for the ids of the selected preset and
     * at the XRay opacity for the others (0: not at all); with CaveFinder on, solid ground is
     * see-through (at 30%); otherwise whole. With no preset selected XRay changes nothing.
     */
    public float getBlockOpacity(Blocks block) {
        if (Module.XRay.getState() && getSelectedPreset() != null) {
            return getSelectedPreset().getChildren().contains(block.id) ? 1.0F : Module.XRay.getInt(0) / 100.0F;
        }
        if (Module.CaveFinder.getState() && (block.material == Material.ROCK || block.material == Material.GROUND)) {
            return 0.3F;
        }
        return 1.0F;
    }

    public boolean addPreset(String presetName) {
        for (Iterator iterator = getPresets().iterator(); iterator.hasNext(); ) {
            Alias preset = (Alias) iterator.next();
            if (preset.getName().equalsIgnoreCase(presetName)) {
                return false;
            }
        }
        getPresets().add(new Alias(presetName));
        return true;
    }
}
