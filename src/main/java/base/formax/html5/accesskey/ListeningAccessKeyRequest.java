/*
 * Adds the result listener to an access-key request; equality also demands the same listener
 * instance, so one owner's requests with different listeners stay distinct.
 */
package base.formax.html5.accesskey;

public class ListeningAccessKeyRequest extends GetUrlAccessKeyRequest {
	private GetUrlAccessKeyPerformer.Listener listener;

	public ListeningAccessKeyRequest(Object owner, GetUrlAccessKeyPerformer.Listener listener) {
		super(owner);
		this.listener = listener;
	}

	public GetUrlAccessKeyPerformer.Listener getListener() {
		return listener;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && ((ListeningAccessKeyRequest) o).getListener() == listener;
	}
}
