/*
 * Lets a Clojure function replace any overridden method of a javax.mail MimeMessage at runtime.
 * Each override looks up its own method name as a string key in the volatile map __clojureFnMap.
 * When a fn is found, it is invoked with this followed by the call's arguments; otherwise the
 * MimeMessage implementation runs. The map is installed through __initClojureFnMappings and
 * extended through __updateClojureFnMappings, and every call reads it afresh, so a change applies
 * to the next call on any thread. Overloads share one key, so a single fn must accept every arity
 * in use.
 */
package postal.message.proxy$javax.mail.internet;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;

import javax.activation.DataHandler;
import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.InternetHeaders;
import javax.mail.internet.MimeMessage;
import javax.mail.search.SearchTerm;

// Each method calls the Clojure fn mapped under its own name, or the MimeMessage version when none is mapped.
public class MimeMessage$ff19274a
  extends MimeMessage
  implements IProxy
{
  /**
   * Each constructor only forwards to the matching MimeMessage constructor. The fn map is still
   * null while it runs, so any overridable method the superclass constructor calls on this finds
   * no mapping and takes the MimeMessage path.
   */
  public MimeMessage$ff19274a(Folder folder, InternetHeaders headers, byte[] content, int msgnum)
    throws MessagingException
  {
    super(folder, headers, content, msgnum);
  }
  
  public MimeMessage$ff19274a(Folder folder, InputStream in, int msgnum)
    throws MessagingException
  {
    super(folder, in, msgnum);
  }
  
  public MimeMessage$ff19274a(Folder folder, int msgnum)
  {
    super(folder, msgnum);
  }
  
  public MimeMessage$ff19274a(Session session)
  {
    super(session);
  }
  
  /**
   * Even if reading the stream goes through parse, no mapped parse fn can be reached here, because
   * no map can be installed before construction returns.
   */
  public MimeMessage$ff19274a(Session session, InputStream in)
    throws MessagingException
  {
    super(session, in);
  }
  
  /**
   * Only the superclass copies from source; the fn map of source is not carried over, so the copy
   * starts with a null map and behaves as a plain MimeMessage until a map is installed.
   */
  public MimeMessage$ff19274a(MimeMessage source)
    throws MessagingException
  {
    super(source);
  }
  
  /**
   * Maps a method name string to the IFn that replaces it. It is null until
   * __initClojureFnMappings runs, and RT.get returns null for a null map, so until then every
   * method falls through to super. Volatile, so a map stored by one thread is seen by calls on
   * other threads.
   */
  private volatile IPersistentMap __clojureFnMap;
  /**
   * Replaces the whole mapping: names absent from map fall back to MimeMessage even if they were
   * mapped before.
   */
  public void __initClojureFnMappings(IPersistentMap map)
  {
    this.__clojureFnMap = map;
  }
  
  /**
   * Merges map into the current one through cons, so entries in map win for keys both maps hold
   * and all other keys stay. Example: current {"getSubject" f, "setText" g} updated with
   * {"getSubject" h} gives {"getSubject" h, "setText" g}. It calls cons on the existing map, so
   * __initClojureFnMappings must have run first.
   */
  public void __updateClojureFnMappings(IPersistentMap map)
  {
    this.__clojureFnMap = ((IPersistentMap)this.__clojureFnMap.cons(map));
  }
  
  /**
   * Returns the current persistent map itself. Changing dispatch goes through the init or update
   * methods, which store a new map.
   */
  public IPersistentMap __getClojureFnMappings()
  {
    return this.__clojureFnMap;
  }
  
  public boolean match(SearchTerm term)
    throws MessagingException
  {
    // The fn is read once into a local, so an update that lands mid-call does not change which
    // implementation this call uses.
    Object fn = RT.get(this.__clojureFnMap, "match");
    // A mapped fn is called as (fn this term) and must return a Boolean: a nil result makes
    // booleanValue throw NullPointerException, and any other type fails the cast.
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, term)).booleanValue() : super.match(term);
  }
  
  public Date getSentDate()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getSentDate");
    // The fn's result is cast to Date; a nil result comes back as null, and a value of another
    // type throws ClassCastException.
    return (Date)(fn != null ? ((IFn)fn).invoke(this) : super.getSentDate());
  }
  
  public String getMessageID()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getMessageID");
    return (String)(fn != null ? ((IFn)fn).invoke(this) : super.getMessageID());
  }
  
  public boolean isMimeType(String mimeType)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "isMimeType");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, mimeType)).booleanValue() : super.isMimeType(mimeType);
  }
  
  public void saveChanges()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "saveChanges");
    // When mapped, the fn fully replaces the superclass logic: its return value is dropped, and
    // super.saveChanges does not run.
    if (fn != null) {
      ((IFn)fn).invoke(this);
    } else {
      // Calls the superclass makes on this from inside its own methods dispatch back through the
      // overrides here, so they can reach mapped fns too.
      super.saveChanges();
    }
  }
  
  public String[] getHeader(String name)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getHeader");
    // Shares the "getHeader" key with getHeader(name, delimiter). Here the fn gets 2 arguments and
    // must return a String[]; there it gets 3 and must return a String. One fn therefore has to
    // branch on arity and return the matching type, or the cast fails.
    return (String[])(fn != null ? ((IFn)fn).invoke(this, name) : super.getHeader(name));
  }
  
  public void setDescription(String description, String charset)
    throws MessagingException
  {
    // Shares the "setDescription" key with setDescription(description), so the fn is called with 3
    // arguments here and 2 there.
    Object fn = RT.get(this.__clojureFnMap, "setDescription");
    if (fn != null) {
      ((IFn)fn).invoke(this, description, charset);
    } else {
      super.setDescription(description, charset);
    }
  }
  
  public void addHeader(String name, String value)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "addHeader");
    if (fn != null) {
      ((IFn)fn).invoke(this, name, value);
    } else {
      super.addHeader(name, value);
    }
  }
  
  public String getContentMD5()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getContentMD5");
    return (String)(fn != null ? ((IFn)fn).invoke(this) : super.getContentMD5());
  }
  
  public DataHandler getDataHandler()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getDataHandler");
    return (DataHandler)(fn != null ? ((IFn)fn).invoke(this) : super.getDataHandler());
  }
  
  public void setReplyTo(Address[] addresses)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "setReplyTo");
    if (fn != null) {
      ((IFn)fn).invoke(this, addresses);
    } else {
      super.setReplyTo(addresses);
    }
  }
  
  public void setFrom(Address address)
    throws MessagingException
  {
    // Three overloads use the "setFrom" key: setFrom(Address) and setFrom(String) both call the fn
    // with 2 arguments, and setFrom() with 1. The first two therefore need the fn to tell an
    // Address from a String by type.
    Object fn = RT.get(this.__clojureFnMap, "setFrom");
    if (fn != null) {
      ((IFn)fn).invoke(this, address);
    } else {
      super.setFrom(address);
    }
  }
  
  public void setSender(Address address)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "setSender");
    if (fn != null) {
      ((IFn)fn).invoke(this, address);
    } else {
      super.setSender(address);
    }
  }
  
  public void setText(String text)
    throws MessagingException
  {
    // Three setText overloads share this key and call the fn with 2, 3 or 4 arguments: text alone,
    // text with charset, or text with charset and subtype.
    Object fn = RT.get(this.__clojureFnMap, "setText");
    if (fn != null) {
      ((IFn)fn).invoke(this, text);
    } else {
      super.setText(text);
    }
  }
  
  public void setRecipient(Message.RecipientType type, Address address)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "setRecipient");
    if (fn != null) {
      ((IFn)fn).invoke(this, type, address);
    } else {
      super.setRecipient(type, address);
    }
  }
  
  public void setFlag(Flags.Flag flag, boolean set)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "setFlag");
    // The primitive set is boxed with RT.box, so the fn receives a boxed boolean and not a
    // primitive.
    if (fn != null) {
      ((IFn)fn).invoke(this, flag, RT.box(set));
    } else {
      super.setFlag(flag, set);
    }
  }
  
  public MimeMessage createMimeMessage(Session session)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "createMimeMessage");
    // The fn must return a MimeMessage or nil, or the cast throws ClassCastException.
    return (MimeMessage)(fn != null ? ((IFn)fn).invoke(this, session) : super.createMimeMessage(session));
  }
  
  public void setDataHandler(DataHandler handler)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "setDataHandler");
    if (fn != null) {
      ((IFn)fn).invoke(this, handler);
    } else {
      super.setDataHandler(handler);
    }
  }
  
  public void setSubject(String subject, String charset)
    throws MessagingException
  {
    // Shares the "setSubject" key with setSubject(subject): the fn gets 3 arguments here and 2
    // there.
    Object fn = RT.get(this.__clojureFnMap, "setSubject");
    if (fn != null) {
      ((IFn)fn).invoke(this, subject, charset);
    } else {
      super.setSubject(subject, charset);
    }
  }
  
  public Address[] getRecipients(Message.RecipientType type)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getRecipients");
    return (Address[])(fn != null ? ((IFn)fn).invoke(this, type) : super.getRecipients(type));
  }
  
  public Address[] getReplyTo()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getReplyTo");
    return (Address[])(fn != null ? ((IFn)fn).invoke(this) : super.getReplyTo());
  }
  
  public void removeHeader(String name)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "removeHeader");
    if (fn != null) {
      ((IFn)fn).invoke(this, name);
    } else {
      super.removeHeader(name);
    }
  }
  
  public int getSize()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getSize");
    // Any Number the fn returns is narrowed with intValue, so a Long outside int range wraps:
    // 4294967297 becomes 1. A nil result throws NullPointerException.
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.getSize();
  }
  
  public boolean isExpunged()
  {
    // No checked exception is declared, so a mapped fn raising one has no declared path out of
    // this method.
    Object fn = RT.get(this.__clojureFnMap, "isExpunged");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isExpunged();
  }
  
  public InputStream getRawInputStream()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getRawInputStream");
    return (InputStream)(fn != null ? ((IFn)fn).invoke(this) : super.getRawInputStream());
  }
  
  public void setSentDate(Date date)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "setSentDate");
    if (fn != null) {
      ((IFn)fn).invoke(this, date);
    } else {
      super.setSentDate(date);
    }
  }
  
  public void writeTo(OutputStream out, String[] ignoreList)
    throws IOException, MessagingException
  {
    // Shares the "writeTo" key with writeTo(out): the fn is called with 3 arguments here and 2
    // there, and must write to out itself, as super.writeTo does not run.
    Object fn = RT.get(this.__clojureFnMap, "writeTo");
    if (fn != null) {
      ((IFn)fn).invoke(this, out, ignoreList);
    } else {
      super.writeTo(out, ignoreList);
    }
  }
  
  public Address[] getAllRecipients()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getAllRecipients");
    return (Address[])(fn != null ? ((IFn)fn).invoke(this) : super.getAllRecipients());
  }
  
  public void setFrom(String address)
    throws MessagingException
  {
    // Reaches the same fn as setFrom(Address), with the same arity, so only the argument's type
    // tells the two apart.
    Object fn = RT.get(this.__clojureFnMap, "setFrom");
    if (fn != null) {
      ((IFn)fn).invoke(this, address);
    } else {
      super.setFrom(address);
    }
  }
  
  public void setText(String text, String charset, String subtype)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "setText");
    if (fn != null) {
      ((IFn)fn).invoke(this, text, charset, subtype);
    } else {
      super.setText(text, charset, subtype);
    }
  }
  
  public Enumeration getMatchingHeaders(String[] names)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getMatchingHeaders");
    return (Enumeration)(fn != null ? ((IFn)fn).invoke(this, names) : super.getMatchingHeaders(names));
  }
  
  public String getDescription()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getDescription");
    return (String)(fn != null ? ((IFn)fn).invoke(this) : super.getDescription());
  }
  
  public void setFrom()
    throws MessagingException
  {
    // Calls the "setFrom" fn with this alone, one argument fewer than the other two setFrom
    // overloads.
    Object fn = RT.get(this.__clojureFnMap, "setFrom");
    if (fn != null) {
      ((IFn)fn).invoke(this);
    } else {
      super.setFrom();
    }
  }
  
  public void updateHeaders()
    throws MessagingException
  {
    // Mapping this key changes header updating both for direct callers and for any superclass
    // method that calls updateHeaders on this.
    Object fn = RT.get(this.__clojureFnMap, "updateHeaders");
    if (fn != null) {
      ((IFn)fn).invoke(this);
    } else {
      super.updateHeaders();
    }
  }
  
  public String[] getContentLanguage()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getContentLanguage");
    return (String[])(fn != null ? ((IFn)fn).invoke(this) : super.getContentLanguage());
  }
  
  public void setContentID(String cid)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "setContentID");
    if (fn != null) {
      ((IFn)fn).invoke(this, cid);
    } else {
      super.setContentID(cid);
    }
  }
  
  public InputStream getContentStream()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getContentStream");
    return (InputStream)(fn != null ? ((IFn)fn).invoke(this) : super.getContentStream());
  }
  
  public String getDisposition()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getDisposition");
    return (String)(fn != null ? ((IFn)fn).invoke(this) : super.getDisposition());
  }
  
  public int hashCode()
  {
    Object fn = RT.get(this.__clojureFnMap, "hashCode");
    // hashCode and equals are looked up under separate keys. Mapping only one of them leaves the
    // other on the superclass path, so messages that a mapped equals calls equal can still hash
    // differently.
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
  }
  
  public Address[] getFrom()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getFrom");
    return (Address[])(fn != null ? ((IFn)fn).invoke(this) : super.getFrom());
  }
  
  public Object getContent()
    throws IOException, MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getContent");
    // The fn's result is returned without a cast, so any object, including nil, passes through to
    // the caller.
    return fn != null ? ((IFn)fn).invoke(this) : super.getContent();
  }
  
  public Session getSession()
  {
    Object fn = RT.get(this.__clojureFnMap, "getSession");
    // The result is cast to Session; nil is returned as null.
    return (Session)(fn != null ? ((IFn)fn).invoke(this) : super.getSession());
  }
  
  public void setMessageNumber(int msgnum)
  {
    Object fn = RT.get(this.__clojureFnMap, "setMessageNumber");
    // msgnum is boxed with RT.box before the call, so the fn receives a boxed int.
    if (fn != null) {
      ((IFn)fn).invoke(this, RT.box(msgnum));
    } else {
      super.setMessageNumber(msgnum);
    }
  }
  
  public void parse(InputStream in)
    throws MessagingException
  {
    // When mapped, the fn must do all parsing of in itself, since super.parse does not run.
    Object fn = RT.get(this.__clojureFnMap, "parse");
    if (fn != null) {
      ((IFn)fn).invoke(this, in);
    } else {
      super.parse(in);
    }
  }
  
  public Enumeration getMatchingHeaderLines(String[] names)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getMatchingHeaderLines");
    return (Enumeration)(fn != null ? ((IFn)fn).invoke(this, names) : super.getMatchingHeaderLines(names));
  }
  
  public void setText(String text, String charset)
    throws MessagingException
  {
    // The 3-argument call on the shared "setText" fn: this, text and charset.
    Object fn = RT.get(this.__clojureFnMap, "setText");
    if (fn != null) {
      ((IFn)fn).invoke(this, text, charset);
    } else {
      super.setText(text, charset);
    }
  }
  
  public void setContent(Object content, String type)
    throws MessagingException
  {
    // Shares the "setContent" key with setContent(Multipart): 3 arguments here, 2 there.
    Object fn = RT.get(this.__clojureFnMap, "setContent");
    if (fn != null) {
      ((IFn)fn).invoke(this, content, type);
    } else {
      super.setContent(content, type);
    }
  }
  
  public String getEncoding()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getEncoding");
    return (String)(fn != null ? ((IFn)fn).invoke(this) : super.getEncoding());
  }
  
  public String getHeader(String name, String delimiter)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getHeader");
    // The 3-argument form of the shared "getHeader" fn; its result must be a String here, not the
    // String[] the 2-argument form needs.
    return (String)(fn != null ? ((IFn)fn).invoke(this, name, delimiter) : super.getHeader(name, delimiter));
  }
  
  public String toString()
  {
    // String concatenation and printing of the message go through this lookup too, so a mapped fn
    // must return a String or nil.
    Object fn = RT.get(this.__clojureFnMap, "toString");
    return (String)(fn != null ? ((IFn)fn).invoke(this) : super.toString());
  }
  
  public Folder getFolder()
  {
    Object fn = RT.get(this.__clojureFnMap, "getFolder");
    return (Folder)(fn != null ? ((IFn)fn).invoke(this) : super.getFolder());
  }
  
  public void updateMessageID()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "updateMessageID");
    if (fn != null) {
      ((IFn)fn).invoke(this);
    } else {
      super.updateMessageID();
    }
  }
  
  public void setExpunged(boolean expunged)
  {
    Object fn = RT.get(this.__clojureFnMap, "setExpunged");
    // expunged is boxed with RT.box, so the fn receives a boxed boolean.
    if (fn != null) {
      ((IFn)fn).invoke(this, RT.box(expunged));
    } else {
      super.setExpunged(expunged);
    }
  }
  
  public void setSubject(String subject)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "setSubject");
    if (fn != null) {
      ((IFn)fn).invoke(this, subject);
    } else {
      super.setSubject(subject);
    }
  }
  
  public boolean equals(Object other)
  {
    Object fn = RT.get(this.__clojureFnMap, "equals");
    // The fn is called as (fn this other) and must return a Boolean; nil throws
    // NullPointerException.
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, other)).booleanValue() : super.equals(other);
  }
  
  public void addRecipients(Message.RecipientType type, String addresses)
    throws MessagingException
  {
    // Shares the "addRecipients" key with the Address[] overload; both call the fn with 3
    // arguments, so it must tell a String from an Address[] by type.
    Object fn = RT.get(this.__clojureFnMap, "addRecipients");
    if (fn != null) {
      ((IFn)fn).invoke(this, type, addresses);
    } else {
      super.addRecipients(type, addresses);
    }
  }
  
  public void setContent(Multipart multipart)
    throws MessagingException
  {
    // The 2-argument call on the shared "setContent" fn, passing the Multipart.
    Object fn = RT.get(this.__clojureFnMap, "setContent");
    if (fn != null) {
      ((IFn)fn).invoke(this, multipart);
    } else {
      super.setContent(multipart);
    }
  }
  
  public InternetHeaders createInternetHeaders(InputStream in)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "createInternetHeaders");
    // The result must be an InternetHeaders or nil, or the cast throws ClassCastException.
    return (InternetHeaders)(fn != null ? ((IFn)fn).invoke(this, in) : super.createInternetHeaders(in));
  }
  
  public Flags getFlags()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getFlags");
    // The fn's result is cast to Flags; nil comes back as null.
    return (Flags)(fn != null ? ((IFn)fn).invoke(this) : super.getFlags());
  }
  
  public Enumeration getNonMatchingHeaderLines(String[] names)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getNonMatchingHeaderLines");
    return (Enumeration)(fn != null ? ((IFn)fn).invoke(this, names) : super.getNonMatchingHeaderLines(names));
  }
  
  public Enumeration getAllHeaders()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getAllHeaders");
    return (Enumeration)(fn != null ? ((IFn)fn).invoke(this) : super.getAllHeaders());
  }
  
  public void setFileName(String filename)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "setFileName");
    if (fn != null) {
      ((IFn)fn).invoke(this, filename);
    } else {
      super.setFileName(filename);
    }
  }
  
  public Address getSender()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getSender");
    return (Address)(fn != null ? ((IFn)fn).invoke(this) : super.getSender());
  }
  
  public void setContentLanguage(String[] languages)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "setContentLanguage");
    if (fn != null) {
      ((IFn)fn).invoke(this, languages);
    } else {
      super.setContentLanguage(languages);
    }
  }
  
  public void setDisposition(String disposition)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "setDisposition");
    if (fn != null) {
      ((IFn)fn).invoke(this, disposition);
    } else {
      super.setDisposition(disposition);
    }
  }
  
  public Enumeration getAllHeaderLines()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getAllHeaderLines");
    return (Enumeration)(fn != null ? ((IFn)fn).invoke(this) : super.getAllHeaderLines());
  }
  
  public void addFrom(Address[] addresses)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "addFrom");
    if (fn != null) {
      ((IFn)fn).invoke(this, addresses);
    } else {
      super.addFrom(addresses);
    }
  }
  
  public void setContentMD5(String md5)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "setContentMD5");
    if (fn != null) {
      ((IFn)fn).invoke(this, md5);
    } else {
      super.setContentMD5(md5);
    }
  }
  
  public Date getReceivedDate()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getReceivedDate");
    return (Date)(fn != null ? ((IFn)fn).invoke(this) : super.getReceivedDate());
  }
  
  public String getContentID()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getContentID");
    return (String)(fn != null ? ((IFn)fn).invoke(this) : super.getContentID());
  }
  
  public Object clone()
    throws CloneNotSupportedException
  {
    Object fn = RT.get(this.__clojureFnMap, "clone");
    // The fn's result is returned as a plain Object, without a cast.
    return fn != null ? ((IFn)fn).invoke(this) : super.clone();
  }
  
  public int getLineCount()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getLineCount");
    // As with getSize, the fn's Number is narrowed with intValue, and nil throws
    // NullPointerException.
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.getLineCount();
  }
  
  public void setRecipients(Message.RecipientType type, Address[] addresses)
    throws MessagingException
  {
    // Shares the "setRecipients" key with the String overload; both pass 3 arguments, so the fn
    // must tell an Address[] from a String by type.
    Object fn = RT.get(this.__clojureFnMap, "setRecipients");
    if (fn != null) {
      ((IFn)fn).invoke(this, type, addresses);
    } else {
      super.setRecipients(type, addresses);
    }
  }
  
  public String getContentType()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getContentType");
    return (String)(fn != null ? ((IFn)fn).invoke(this) : super.getContentType());
  }
  
  public void addRecipients(Message.RecipientType type, Address[] addresses)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "addRecipients");
    if (fn != null) {
      ((IFn)fn).invoke(this, type, addresses);
    } else {
      super.addRecipients(type, addresses);
    }
  }
  
  public Enumeration getNonMatchingHeaders(String[] names)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getNonMatchingHeaders");
    return (Enumeration)(fn != null ? ((IFn)fn).invoke(this, names) : super.getNonMatchingHeaders(names));
  }
  
  public boolean isSet(Flags.Flag flag)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "isSet");
    // The fn must return a Boolean; nil makes booleanValue throw NullPointerException.
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, flag)).booleanValue() : super.isSet(flag);
  }
  
  public void setDescription(String description)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "setDescription");
    if (fn != null) {
      ((IFn)fn).invoke(this, description);
    } else {
      super.setDescription(description);
    }
  }
  
  public String getSubject()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getSubject");
    return (String)(fn != null ? ((IFn)fn).invoke(this) : super.getSubject());
  }
  
  public void addHeaderLine(String line)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "addHeaderLine");
    if (fn != null) {
      ((IFn)fn).invoke(this, line);
    } else {
      super.addHeaderLine(line);
    }
  }
  
  public void writeTo(OutputStream out)
    throws IOException, MessagingException
  {
    // The 2-argument call on the shared "writeTo" fn, with no ignore list.
    Object fn = RT.get(this.__clojureFnMap, "writeTo");
    if (fn != null) {
      ((IFn)fn).invoke(this, out);
    } else {
      super.writeTo(out);
    }
  }
  
  public void setHeader(String name, String value)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "setHeader");
    // When mapped, the header is not stored unless the fn stores it itself.
    if (fn != null) {
      ((IFn)fn).invoke(this, name, value);
    } else {
      super.setHeader(name, value);
    }
  }
  
  public void addRecipient(Message.RecipientType type, Address address)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "addRecipient");
    if (fn != null) {
      ((IFn)fn).invoke(this, type, address);
    } else {
      super.addRecipient(type, address);
    }
  }
  
  public void setFlags(Flags flags, boolean set)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "setFlags");
    // set is boxed with RT.box before the call.
    if (fn != null) {
      ((IFn)fn).invoke(this, flags, RT.box(set));
    } else {
      super.setFlags(flags, set);
    }
  }
  
  public Message reply(boolean replyToAll)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "reply");
    // Shares the "reply" key with reply(replyToAll, setAnswered): 2 arguments here and 3 there,
    // each boolean boxed with RT.box. The result must be a Message or nil.
    return (Message)(fn != null ? ((IFn)fn).invoke(this, RT.box(replyToAll)) : super.reply(replyToAll));
  }
  
  public String getFileName()
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getFileName");
    return (String)(fn != null ? ((IFn)fn).invoke(this) : super.getFileName());
  }
  
  public int getMessageNumber()
  {
    Object fn = RT.get(this.__clojureFnMap, "getMessageNumber");
    // The fn's Number is narrowed with intValue; a nil result throws NullPointerException.
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.getMessageNumber();
  }
  
  public void setRecipients(Message.RecipientType type, String addresses)
    throws MessagingException
  {
    // The String overload of the shared "setRecipients" fn, called with 3 arguments.
    Object fn = RT.get(this.__clojureFnMap, "setRecipients");
    if (fn != null) {
      ((IFn)fn).invoke(this, type, addresses);
    } else {
      super.setRecipients(type, addresses);
    }
  }
  
  public Message reply(boolean replyToAll, boolean setAnswered)
    throws MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "reply");
    // Both booleans are boxed with RT.box; the fn gets 3 arguments in all.
    return (Message)(fn != null ? ((IFn)fn).invoke(this, RT.box(replyToAll), RT.box(setAnswered)) : super.reply(replyToAll, setAnswered));
  }
  
  public InputStream getInputStream()
    throws IOException, MessagingException
  {
    Object fn = RT.get(this.__clojureFnMap, "getInputStream");
    // The result must be an InputStream or nil, or the cast throws ClassCastException.
    return (InputStream)(fn != null ? ((IFn)fn).invoke(this) : super.getInputStream());
  }
}
