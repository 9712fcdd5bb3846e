/*
 * One CronusStandIn serves every test in the class; each client call goes to it, or to MISSING
 * when a test needs a call to fail.
 */
package org.tempuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import cronus.CronusStandIn;

/**
 * The client's endpoint and port rules and the stub's fault path, against the stand-in.
 */
public class ClientTest {
	/**
	 * Same host as the service, but a path with no context on the server, so any call here is
	 * expected to fail with a RemoteException.
	 */
	private static final String MISSING = "http://localhost/ERP1/Missing.asmx";
	private static HttpServer service;

	@BeforeClass
	public static void start() throws Exception {
		service = CronusStandIn.start();
	}

	@AfterClass
	public static void stop() {
		service.stop(0);
	}

	@Test
	public void proxyCallsTheEndpointGivenToItsConstructorOrSetEndpoint() throws Exception {
		CronusSoapProxy proxy = new CronusSoapProxy(MISSING);
		assertEquals(MISSING, proxy.getEndpoint());
		assertFails(proxy);

		// Port 80, written out here, is the port the service listens on.
		String address = "http://localhost:80/ERP1/Cronus.asmx";
		proxy.setEndpoint(address);
		assertEquals(address, proxy.getEndpoint());
		assertEquals(3, proxy.getEmployees().length);
	}

	@Test
	public void locatorHandsOutStubsForCronusSoapOnly() throws Exception {
		CronusLocator locator = new CronusLocator();
		assertEquals(3, ((CronusSoap) locator.getPort(CronusSoap.class)).getTableNames().length);
		assertEquals(3, ((CronusSoap) locator.getPort(new QName("http://tempuri.org/", "CronusSoap"), null))
				.getTableNames().length);
		try {
			locator.getPort(Runnable.class);
			fail("a port for another interface");
		} catch (ServiceException expected) {
		}
	}

	@Test
	public void setEndpointAddressPointsLaterStubsAtThatAddress() throws Exception {
		CronusLocator locator = new CronusLocator();
		// This stub is taken before the address changes and keeps the old address, as the later
		// call on it shows.
		CronusSoap before = locator.getCronusSoap();
		locator.setEndpointAddress("CronusSoap", MISSING);
		assertFails(locator.getCronusSoap());
		assertEquals("Anna Svensson", before.getEmployeeNameMostAbsence());
		try {
			locator.setEndpointAddress("OtherSoap", MISSING);
			fail("an address for another port");
		} catch (ServiceException expected) {
		}
	}

	@Test
	public void aSoapFaultReachesTheCallerAsARemoteException() {
		try {
			// The default proxy reaches the service, which has no such table, and the fault text
			// must name that table.
			new CronusSoapProxy().getTableContent("No Such Table");
			fail("no fault");
		} catch (RemoteException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Unknown table No Such Table"));
		}
	}

	/**
	 * Passes only when getEmployees throws a RemoteException; any answer fails the test.
	 */
	private static void assertFails(CronusSoap soap) {
		try {
			soap.getEmployees();
			fail("a call to " + MISSING + " answered");
		} catch (RemoteException expected) {
		}
	}
}
