/*
 * Checks the subclass of MimeMessage that Clojure's proxy uses for this namespace, whose
 * overridable methods are looked up by name in a map of Clojure fns and fall back to MimeMessage
 * when no fn is mapped. One test builds it through the proxy macro, one uses it unmapped as an
 * ordinary message, one drives the mapping-table methods directly, and one checks how arguments
 * reach a fn and how results are converted back. JUnit creates a fresh instance per test, so the
 * session and call log are never shared between tests.
 */
package postal.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.RestFn;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.mail.Flags;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.internet.AddressException;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;

import postal.message.proxy$javax.mail.internet.MimeMessage$ff19274a;

class MimeMessageProxyTest
{
  private final Session session = Session.getInstance(new Properties());
  /**
   * Filled only by record, one entry per intercepted call.
   */
  private final List<Object> calls = new ArrayList<>();
  // Records each call's arguments, receiver included, as one list.
  private final IFn record = new RestFn()
  {
    // A required arity of 0 sends every argument, receiver first, into the rest seq that doInvoke
    // gets.
    public int getRequiredArity()
    {
      return 0;
    }

    // The seq Clojure passes implements java.util.List, which is why the stored entries compare
    // equal to List.of values.
    protected Object doInvoke(Object args)
    {
      calls.add(args);
      return null;
    }
  };

  /**
   * Evaluates every form in the string and returns the value of the last one.
   */
  private static Object load(String code)
  {
    return Clojure.var("clojure.core", "load-string").invoke(code);
  }

  /**
   * The fn ignores all its arguments, the receiver included.
   */
  private static IFn constantly(Object value)
  {
    return (IFn)Clojure.var("clojure.core", "constantly").invoke(value);
  }

  @Test
  void clojureProxyLoadsThisClassAndCallsItsFns() throws Exception
  {
    IFn make = (IFn)load("(ns postal.message (:import javax.mail.internet.MimeMessage))"
      + "(fn [session] (proxy [MimeMessage] [session]"
      + "  (updateMessageID [] (.setHeader this \"Message-ID\" \"<made@example.org>\"))"
      + "  (getSubject [] (str \"Re: \" (proxy-super getSubject)))))");
    MimeMessage m = (MimeMessage)make.invoke(session);
    // The proxy macro returns an instance of this very class instead of generating a new one.
    assertSame(MimeMessage$ff19274a.class, m.getClass());
    m.setSubject("Hi");
    // saveChanges calls updateMessageID, which is mapped here, so the fn supplies the Message-ID.
    m.saveChanges();
    assertEquals("<made@example.org>", m.getMessageID());
    assertEquals("Re: Hi", m.getSubject());
    // proxy-super unmaps the fn only for its own call.
    assertEquals("Re: Hi", m.getSubject());
    // update-proxy merges into the existing map, so the earlier keys stay beside the new one.
    IFn update = (IFn)load("(fn [m] (proxy-mappings (update-proxy m {\"getDescription\" (fn [this] \"added\")})))");
    IPersistentMap mappings = (IPersistentMap)update.invoke(m);
    assertTrue(mappings.containsKey("getSubject") && mappings.containsKey("updateMessageID"));
    assertEquals("added", m.getDescription());
  }

  @Test
  void unmappedItIsAWorkingMimeMessage() throws Exception
  {
    // No map has been set, so every call reaches MimeMessage itself.
    MimeMessage m = new MimeMessage$ff19274a(session);
    m.setFrom("Ann <ann@example.org>");
    m.setRecipients(Message.RecipientType.TO, "a@example.org, b@example.org");
    m.setSubject("Hello");
    m.setText("Body text");
    m.saveChanges();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    m.writeTo(out);
    String text = out.toString("US-ASCII");
    assertTrue(text.contains("\r\nFrom: Ann <ann@example.org>\r\nTo: a@example.org, b@example.org\r\nMessage-ID: <"));
    assertTrue(text.contains("\r\nSubject: Hello\r\n") && text.endsWith("\r\n\r\nBody text"));

    // This constructor parses the written bytes back into a message.
    MimeMessage parsed = new MimeMessage$ff19274a(session, new ByteArrayInputStream(out.toByteArray()));
    assertEquals("Hello", parsed.getSubject());
    assertEquals("Ann <ann@example.org>", parsed.getFrom()[0].toString());
    assertEquals("Body text", parsed.getContent());
    assertThrows(AddressException.class, () -> m.setFrom("Ann <ann@example"));
  }

  @Test
  void initReplacesUpdateMergesAndGetReturnsTheLiveMap() throws Exception
  {
    MimeMessage$ff19274a m = new MimeMessage$ff19274a(session);
    m.setSubject("plain");
    m.setDescription("plain");
    m.setFileName("plain.txt");
    m.__initClojureFnMappings(RT.map("getSubject", constantly("a"), "getFileName", constantly("a")));
    // Init replaces the whole map, so the getFileName fn from the first call is gone.
    m.__initClojureFnMappings(RT.map("getSubject", constantly("b"), "getDescription", constantly("b")));
    assertEquals("plain.txt", m.getFileName());
    IFn c = constantly("c");
    // Update merges, so the getSubject fn set by init is kept.
    m.__updateClojureFnMappings(RT.map("getDescription", c));
    assertEquals("b", m.getSubject());
    assertEquals("c", m.getDescription());
    assertSame(c, m.__getClojureFnMappings().valAt("getDescription"));
    // A key mapped to null acts like no mapping and falls back to MimeMessage.
    m.__updateClojureFnMappings(RT.map("getSubject", null));
    assertEquals("plain", m.getSubject());
  }

  @Test
  void fnsGetTheReceiverThenBoxedArgumentsAndResultsAreNarrowed() throws Exception
  {
    MimeMessage$ff19274a m = new MimeMessage$ff19274a(session);
    // All setText overloads share the one "setText" key, so a single fn sees every arity.
    m.__initClojureFnMappings(RT.map("setText", record, "setFlag", record, "setMessageNumber", record,
      "getSize", constantly(4294967301L), "getLineCount", constantly(3.7), "isExpunged", constantly(null)));
    m.setText("t");
    m.setText("t", "utf-8");
    m.setText("t", "utf-8", "html");
    m.setFlag(Flags.Flag.SEEN, true);
    m.setMessageNumber(7);
    // Primitive arguments arrive boxed, for example true as Boolean.TRUE and 7 as Integer.
    assertEquals(List.of(List.of(m, "t"), List.of(m, "t", "utf-8"), List.of(m, "t", "utf-8", "html"),
      List.of(m, Flags.Flag.SEEN, Boolean.TRUE), List.of(m, Integer.valueOf(7))), calls);
    // The long is narrowed to int by keeping its low 32 bits: 4294967301 minus 2^32 is 5.
    assertEquals(5, m.getSize());
    assertEquals(3, m.getLineCount());
    // A null result cannot become a primitive boolean, so the call throws.
    assertThrows(NullPointerException.class, m::isExpunged);
  }
}
