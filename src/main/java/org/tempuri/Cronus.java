/*
 * Service declaration that supplies CronusSoap ports, at its own stored address or at a
 * caller-given URL.
 */
package org.tempuri;

public interface Cronus extends javax.xml.rpc.Service {
	public java.lang.String getCronusSoapAddress();

	public org.tempuri.CronusSoap getCronusSoap() throws javax.xml.rpc.ServiceException;

	public org.tempuri.CronusSoap getCronusSoap(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
