package unnamed;

public interface Tickable2 {
	
	public void onSlotChanged(int slot);
	
	public void onInput(TextureListener gui);
	
	public void onReset();

}
