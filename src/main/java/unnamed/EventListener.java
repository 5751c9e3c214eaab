package unnamed;

public interface EventListener
{
	public void onPre(final EventPlayerUpdate eventPlayerUpdate);
	
	public void onPost(final EventPlayerUpdate eventPlayerUpdate);
	
	public boolean isActive();
}
