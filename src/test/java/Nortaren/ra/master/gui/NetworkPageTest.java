package Nortaren.ra.master.gui;

import static Nortaren.ra.master.gui.AnnexPagesTest.accepts;
import static Nortaren.ra.master.gui.AnnexPagesTest.answer;
import static Nortaren.ra.master.gui.AnnexPagesTest.applyAndReset;
import static Nortaren.ra.master.gui.AnnexPagesTest.click;
import static Nortaren.ra.master.gui.AnnexPagesTest.control;
import static Nortaren.ra.master.gui.AnnexPagesTest.enter;
import static Nortaren.ra.master.gui.AnnexPagesTest.select;
import static Nortaren.ra.master.gui.AnnexPagesTest.tab;
import static Nortaren.ra.master.gui.AnnexPagesTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import Nortaren.ra.master.JobSupport;
import Nortaren.ra.master.common.widget.JCCheckbox;
import Nortaren.ra.master.common.widget.JCOutlinerNode;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Choice;
import java.awt.Container;

import org.junit.After;
import org.junit.Test;

import slave.Slave;

/**
 * The Network page: a RAC selected and the Network tab chosen shows its values from the
 * slave stand-in; a changed IP address is applied and read back after Restore and on reselection;
 * a malformed address is refused as the sibling pages refuse one.
 */
public class NetworkPageTest
{
	@After
	public void noResets()
	{
		Slave.RESET_VARS = " ";
	}

	@Test
	public void networkShowsChecksRestoresAndApplies() throws Exception
	{
		MasterMainFrameView main = JobSupport.applet("0");
		// The stand-in gives a RAC named by an address that address as its inet_addr.
		JCOutlinerNode a = JobSupport.addRac(main, "127.0.0.201"), b = JobSupport.addRac(main, "127.0.0.202");
		select(main, a);
		Container page = tab(main, 3);
		JCTextField address = control(page, "bIpAddress"), mask = control(page, "bSubnetMask");
		JCCheckbox ipx3 = control(page, "bIpx3"), igmpNone = control(page, "bIgmpNone"), igmp2 = control(page, "bIgmpVer2");
		assertEquals("127.0.0.201", address.getText());
		assertEquals("255.255.255.0", mask.getText());
		assertEquals("none", ((Choice)control(page, "bAcceptRip")).getSelectedItem());
		assertEquals(1, ipx3.getState());
		assertEquals(1, igmpNone.getState());
		assertEquals(0, ((JCCheckbox)control(page, "bProxyArp")).getState());

		// A letter never gets into an address; a malformed address is refused and the stored one comes back.
		assertFalse(accepts(address, 'x'));
		type(address, "127.0.0");
		answer("The IP address is invalid", "OK");
		assertEquals("127.0.0.201", address.getText());

		enter(address, "127.0.0.222");
		JobSupport.press(page, "Restore");
		JobSupport.settle();
		assertEquals("127.0.0.201", address.getText());

		Slave.RESET_VARS = " inet_addr ";
		enter(address, "127.0.0.231");
		click(igmp2);
		applyAndReset(page, "need to be reset for the changes");
		assertEquals("127.0.0.231", address.getText());
		enter(address, "127.0.0.232");
		JobSupport.press(page, "Restore");
		JobSupport.settle();
		assertEquals("127.0.0.231", address.getText());

		select(main, a, b);
		assertEquals("", address.getText());
		assertEquals(0, igmpNone.getState() + igmp2.getState());
		select(main, a);
		assertEquals("127.0.0.231", address.getText());
		assertEquals(1, igmp2.getState());
		assertEquals(0, igmpNone.getState());
	}
}
