/*
 * Counts how often each word is seen and reports the most frequent one, using a TreeSet of
 * CountEntry that is rebuilt from the counts only after an increment has changed them.
 */
package com.solrilix.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class FrequencyCounter {
     private Map<String, Integer> counts = new HashMap<String, Integer>();
     private Set<CountEntry> sortedEntries = new TreeSet<CountEntry>();
     private boolean dirty = true;
     private void rebuildSorted() {
          if (dirty) {
               sortedEntries.clear();
               for (String word : counts.keySet()) {
                    sortedEntries.add(new CountEntry(this,word, counts
                              .get(word)));
                    dirty = false;
               }
          }
     }

     /**
      * Returns the first entry in CountEntry order. After b, a, b it returns b with 2; with a and
      * b at 1 each it returns a; with no words it returns null.
      */
     public CountEntry mostFrequent() {
          rebuildSorted();
          Iterator<CountEntry> itr = sortedEntries.iterator();
          if (itr.hasNext()) {
               return itr.next();
          } else {
               return null;
          }
     }

     public void increment(String word) {
          Integer count = counts.get(word);
          counts.put(word, count == null ? 1 : count + 1);
          dirty = true;
     }
}
