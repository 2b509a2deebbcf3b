/*
 * Wraps a ServerEndpoint as a list holding a single Address, copying its IP, name and port; the
 * pool connects only to the first entry.
 */
package base.formax.net.connection;

import base.formax.net.ServerEndpoint;

import java.util.ArrayList;
import java.util.List;

public class AddressList {
	private int serverId;
	private List<Address> addresses;
	
	public Address getFirstAddress(){
		// Null when the list is unset or empty; connect2 turns that into status -812.
		if(addresses != null && addresses.size() > 0){
			return addresses.get(0);
		}else{
			return null;
		}
	}

	public static AddressList fromServerInfo(ServerEndpoint serverInfo) {
		if (serverInfo == null) {
			return null;
		}
		Address address = new Address();
		address.setIp(serverInfo.host);
		address.setHost(serverInfo.name);
		address.setPort(serverInfo.port);
		List<Address> addresses = new ArrayList<Address>();
		addresses.add(address);
		AddressList addressList = new AddressList();
		addressList.serverId = serverInfo.type;
		addressList.addresses = addresses;
		return addressList;
	}

	
}
