package unnamed;

public class CaseInsensitiveName {

    public final String name;
    private final String lowerName;

    public int sortIndex;

    public CaseInsensitiveName(String name){

        this.name = name;
        lowerName = name.toLowerCase();
    }
}
