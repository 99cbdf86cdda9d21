;; Composes one message through the precompiled proxy class and writes it to standard output.
;; Arguments: from, to (comma-separated), subject, text.
(ns postal.message
  (:import (java.util Properties UUID)
           (javax.mail Message$RecipientType Session)
           (javax.mail.internet MimeMessage)))

(let [[from to subject text] *command-line-args*
      session (Session/getInstance (Properties.))
      msg (proxy [MimeMessage] [session]
            (updateMessageID []
              (let [address (.getAddress (first (.getFrom this)))]
                (.setHeader this "Message-ID"
                            (str "<" (UUID/randomUUID) (subs address (.indexOf address "@")) ">")))))]
  (.setFrom msg from)
  (.setRecipients msg Message$RecipientType/TO to)
  (.setSubject msg subject)
  (.setText msg text)
  (.saveChanges msg)
  (println (.getName (class msg)))
  (flush)
  (.writeTo msg System/out)
  (.flush System/out))
