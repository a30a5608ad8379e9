/*
 * Applies one fixed Boolean network to the numbered word fields of a CipherState, changing them in
 * place through the reference the instance holds. transformBlock is a single straight-line run of
 * AND, OR, XOR and NOT assignments, with no loops, branches, shifts or arithmetic. Each bit
 * position of the words is therefore computed independently, and every call performs the same
 * sequence of operations. Many fields act both as scratch and as carried values. Some are read
 * before the method writes them, so they contribute whatever the state held on entry. Others are
 * XORed with a computed term and read again further down, so statement order fixes every result.
 */
package unnamed;

final class SerpentRound implements BlockTransform
{
   
   /**
    * Set by the constructor and never reassigned. transformBlock reads and writes only fields of
    * this object, so any other holder of the same CipherState sees the changed words after a call.
    * If this is null, the first statement of transformBlock throws NullPointerException.
    */
   private CipherState state;
   
   /**
    * Stores the reference as given, with no check; the package-visible constructor delegates here.
    */
   private SerpentRound(CipherState s) { state = s; }

   // The byte argument is not used.
   SerpentRound(CipherState s, byte unused) { this(s); }
   
   // Updates the shared bitsliced state in place; the block arguments are not read.
   @Override
   public final void transformBlock(byte[] plainText,
                              byte[] cipherText) {
      // These opening statements read w160, w120, w25 and w148 before anything in this method
      // writes them, so the output depends on the words present when the call starts, not only on
      // values produced here.
      state.w160 ^= state.w120;
      state.w160 ^= state.w25;
      state.w148 ^= state.w160;
            // w121 is combined with w150 while w150 still holds its entry value; swapping this
            // with the next assignment would feed the rebuilt w150 into w121 instead.
            state.w121 &= state.w25;
            state.w121 ^= state.w150;
            state.w150 = state.w1 ^ state.w55;
            state.w160 = state.w150 ^ state.w39;
            // OR with w150 followed by XOR with w150 leaves w39 AND NOT w150. For w39=1, w150=1
            // the bit is 1^1=0; for w39=1, w150=0 it is 1^0=1; for w39=0 it is w150^w150=0. That
            // term is folded into w73.
            state.w120 = state.w39 | state.w150;
            state.w120 ^= state.w150;
            state.w73 ^= state.w120;
                                 // w120 is reused as scratch: its previous value has already been
                                 // consumed by w73, so overwriting it here lets the same field
                                 // carry a new term into w145.
                                 state.w120 = state.w39 | state.w150;
                                 state.w120 &= ~state.w63;
                                 state.w120 ^= state.w155;
                                 state.w145 ^= state.w120;
            // w73 here already includes the term added a few statements earlier, and w138 still
            // holds its entry value, because it is only reassigned further down.
            state.w120 = state.w1 & ~state.w39;
            state.w120 ^= state.w55;
            state.w120 |= state.w63;
            state.w120 ^= state.w138;
            state.w120 |= state.w47;
            state.w120 ^= state.w73;
                        // w73 is overwritten only after its value was consumed above. w147 is
                        // still its entry value here, since it is first assigned in the next
                        // group.
                        state.w73 = state.w1 ^ state.w17;
                        state.w73 &= state.w25;
                        state.w73 ^= state.w147;
                        state.w73 = state.w63 & ~state.w73;
                        state.w73 ^= state.w121;
                        
                        // The result is chained through w99 into w26, so w26 changes by this term
                        // plus w99's entry value.
                        state.w99 ^= state.w73;
                        
                        state.w26 ^= state.w99;
            // With w26 settled for this stretch, w99 and w73 are rebuilt from w26 and w42. Both
            // keep these values until the w4 block reads them.
            state.w99 = state.w26 & ~state.w42;
                                 state.w73 = state.w42 | state.w26;
           // w147 = w55 AND w1 is a shared sub-term. It feeds w138, w135 and w91 before w147 is
           // rewritten as w55 AND NOT w147.
           state.w147 = state.w55 & state.w1;
            state.w138 = state.w147 & state.w63;
            state.w138 ^= state.w141;
            state.w138 &= ~state.w47;
           // w135 ^= w147 reads w135's entry value. That result goes into w70, and w135 is then
           // free for reuse.
           state.w135 ^= state.w147;
           state.w70 ^= state.w135;
           state.w70 |= state.w47;
           state.w135 = state.w147 & ~state.w39;
           state.w135 ^= state.w150;
           state.w135 |= state.w63;
           state.w135 ^= state.w160;
           state.w85 ^= state.w135;
        // w31 acts as a mask. Where a bit of w31 is 1, the OR forces w85 to 1, so after the XOR
        // with w72 that bit of w58 changes by NOT w72 instead of by the computed term.
        state.w85 |= state.w31;
       
        
        state.w85 ^= state.w72;
        
        state.w58 ^= state.w85;
           // w85 and w72 are rebuilt from the new w58, and they are not read again until much
           // later.
           state.w85 = state.w42 & ~state.w58;
                     state.w72 = state.w26 & ~state.w58;
                        state.w135 = state.w39 | state.w147;
                       state.w135 ^= state.w91;
            // w147 AND NOT w39, XOR w147, reduces to w147 AND w39. For w147=1, w39=1 this gives
            // 0^1=1; for w147=1, w39=0 it gives 1^1=0.
            state.w91 = state.w147 & ~state.w39;
            state.w91 ^= state.w147;
            state.w150 = state.w91 & ~state.w63;
            state.w150 ^= state.w89;
            state.w138 ^= state.w150;
           state.w138 |= state.w31;
           state.w138 ^= state.w120;
           state.w60 ^= state.w138;
         // After w60 changes, w60, w6, w14 and w38 are combined into many masked terms. These
         // later meet w30 once it is updated, so this block must stay between the updates of w60
         // and w30.
         state.w138 = state.w6 & state.w60;
                            state.w120 = state.w6 & ~state.w60;
                            state.w120 &= state.w14;
                            state.w120 ^= state.w60;
                        state.w111 ^= state.w60;
                        state.w150 = state.w60 & ~state.w38;
                        state.w89 = state.w6 & state.w150;
                        // w89 takes w6 AND w150 before w150 is ANDed in place with w6, so both
                        // hold w6 AND w60 AND NOT w38. w150 then continues through XOR w60 while
                        // w89 keeps the masked value.
                        state.w150 &= state.w6;
                        state.w150 ^= state.w60;
                        state.w161 ^= state.w150;
                        state.w150 &= ~state.w14;
                        state.w150 ^= state.w60;
                        state.w141 = state.w38 & ~state.w60;
                            state.w155 = state.w6 & state.w141;
                        state.w155 ^= state.w141;
                            state.w155 &= ~state.w14;
                        // After this AND, w141 is w6 AND w38 AND NOT w60, and the next line
                        // replaces it with w14 AND NOT that value.
                        state.w141 &= state.w6;
                        state.w141 = state.w14 & ~state.w141;
                        state.w141 ^= state.w111;
                        state.w111 = state.w38 | state.w60;
                            state.w106 = state.w6 & ~state.w111;
                        state.w138 ^= state.w111;
                        state.w138 = state.w14 & ~state.w138;
                            // w111 is w38 OR w60 here, so w111 AND NOT w60 reduces to w38 AND NOT
                            // w60 before it is masked by w6 and XORed with w111.
                            state.w132 = state.w111 & ~state.w60;
                            state.w132 = state.w6 & ~state.w132;
                        state.w132 ^= state.w111;
                        state.w111 = state.w38 & state.w60;
                            state.w97 = state.w111 ^ state.w6;
                            state.w97 |= state.w14;
                           // w108 = w60 AND NOT (w38 AND w60) reduces to w60 AND NOT w38. w66
                           // captures w110 AND w14 before w110 is ORed with w14, so the two follow
                           // different paths.
                           state.w108 = state.w60 & ~state.w111;
                           state.w110 = state.w6 & ~state.w108;
                            state.w66 = state.w110 & state.w14;
                            state.w110 |= state.w14;
                        state.w110 ^= state.w159;
                        state.w108 = state.w6 & ~state.w108;
                        state.w108 ^= state.w111;
                        state.w97 ^= state.w108;
                        state.w92 ^= state.w111;
                        state.w92 &= state.w14;
                        state.w92 ^= state.w159;
                        // w159 is redefined as w38 XOR w60 only after its entry value has been
                        // folded into w110 and w92 above.
                        state.w159 = state.w38 ^ state.w60;
                            state.w136 = state.w6 & ~state.w159;
                            state.w136 ^= state.w111;
                        state.w138 ^= state.w136;
                        state.w159 ^= state.w6;
                        state.w66 ^= state.w159;
                    // w91 here is w147 AND w39 from the group above. Here the w31 mask is applied
                    // with AND NOT, the opposite sense to the OR used for w85: bits where w31 is 1
                    // are cleared, so there w10 receives only w145.
                    state.w157 ^= state.w91;
                    state.w157 |= state.w47;
                    state.w157 ^= state.w109;
                    state.w157 &= ~state.w31;
                    state.w157 ^= state.w145;
                    
                    state.w10 ^= state.w157;
                    
                    
                    
                    
            // With w147 still w55 AND w1, w55 AND NOT w147 reduces to w55 AND NOT w1. For example,
            // w55=1, w1=1 gives 0 and w55=1, w1=0 gives 1.
            state.w147 = state.w55 & ~state.w147;
            state.w147 |= state.w39;
            state.w147 ^= state.w154;
            state.w154 = state.w63 & ~state.w147;
            state.w154 ^= state.w160;
            state.w64 ^= state.w154;
             // This masks the w147 just rebuilt; w64 has already taken the w154 term, so the two
             // reach w70 and w64 separately.
             state.w147 &= ~state.w63;
             state.w147 ^= state.w135;
        state.w70 ^= state.w147;
        state.w70 &= ~state.w31;
        state.w70 ^= state.w64;
        state.w8 ^= state.w70;
        
         // With w8 updated, several words start as the same products of w8 and w32. w70, w145 and
         // the first step of w160 are w8 AND NOT w32; w64, w154 and w157 are w8 AND w32; w147 and
         // w135 are w64 AND NOT w24. Each copy is then updated along its own path below.
         state.w70 = state.w8 & ~state.w32;
                        state.w64 = state.w8 & state.w32;
                        state.w147 = state.w64 & ~state.w24;
                    state.w135 = state.w64 & ~state.w24;
                        state.w154 = state.w8 & state.w32;
                        state.w160 = state.w8 & ~state.w32;
                        // w8 AND NOT w32 never shares a set bit with w32, so this XOR acts as OR
                        // and w160 becomes w8 OR w32. For example, w8=0, w32=1 gives 0^1=1.
                        state.w160 ^= state.w32;
                        state.w157 = state.w8 & state.w32;
                        state.w145 = state.w8 & ~state.w32;
                        // w109 is reused as w9 AND NOT w1. w126's entry value is combined with it,
                        // masked by NOT w63, and XORed with w121, which is still the value set at
                        // the top; the result reaches w30 through w151.
                        state.w109 = state.w9 & ~state.w1;
                        state.w126 ^= state.w109;
                         state.w126 &= ~state.w63;
                         state.w126 ^= state.w121;
                        state.w151 ^= state.w126;
           state.w30 ^= state.w151;
        // w89, w132 and w155 share one shape: OR with the new w30, then XOR with a term from the
        // w60 block. Where w30 is 1, each result is the complement of that term.
        state.w89 |= state.w30;
        state.w89 ^= state.w120;
                     state.w132 |= state.w30;
                     state.w132 ^= state.w108;
                                state.w155 |= state.w30;
                                state.w155 ^= state.w97;
                        state.w143 ^= state.w30;
           // w0, w30 and w54 now generate a family of terms. w108 = (w0 OR w30) AND NOT w30
           // reduces to w0 AND NOT w30: it is 1 for w0=1, w30=0 and 0 wherever w30 is 1.
           state.w97 = state.w0 | state.w30;
            state.w108 = state.w97 & ~state.w30;
            state.w120 = state.w54 & ~state.w108;
            state.w120 ^= state.w0;
           state.w151 = state.w54 & ~state.w97;
           state.w151 ^= state.w97;
           state.w126 = state.w54 & ~state.w97;
                       // w121 is now w0 AND w30. w91, w159 and w136 all start as w54 AND w121; w91
                       // and w136 then diverge by XOR with w0 and w30, while w159 keeps the
                       // product.
                       state.w121 = state.w0 & state.w30;
           state.w91 = state.w54 & state.w121;
           state.w91 ^= state.w0;
           state.w159 = state.w54 & state.w121;
           state.w136 = state.w54 & state.w121;
                       state.w136 ^= state.w30;
          // w81 = w0 AND NOT w30 seeds w119, w87, w96 and w163, each as w54 AND w81, plus w77 =
          // w81 XOR w54. w126 takes the unmasked w81 before w81 itself becomes w54 AND w81.
          state.w81 = state.w0 & ~state.w30;
           state.w126 ^= state.w81;
           state.w119 = state.w54 & state.w81;
        state.w77 = state.w81 ^ state.w54;
        state.w87 = state.w54 & state.w81;
                    state.w87 ^= state.w30;
           state.w96 = state.w54 & state.w81;
           state.w163 = state.w54 & state.w81;
           state.w163 ^= state.w121;
          state.w81 = state.w54 & state.w81;
                     // w111 still holds w38 AND w60, and w106 still holds w6 AND NOT (w38 OR w60),
                     // both from the w60 block. w106 is reused for w54 AND w30 only after this
                     // read.
                     state.w111 = state.w111 & ~state.w30;
                     state.w111 ^= state.w106;
            state.w106 = state.w54 & state.w30;
            state.w106 ^= state.w121;
         // w164 = w30 AND NOT w0 is XORed into w119 first and only then narrowed to w54 AND w164,
         // so w119 gets the unmasked product.
         state.w164 = state.w30 & ~state.w0;
        state.w119 ^= state.w164;
         state.w164 = state.w54 & state.w164;
            state.w138 |= state.w30;
            state.w138 ^= state.w141;
            state.w141 = state.w54 & state.w30;
            state.w141 ^= state.w0;
                    state.w161 &= ~state.w30;
                    state.w161 ^= state.w92;
                        state.w110 &= ~state.w30;
                        state.w110 ^= state.w66;
                        // w66 is reused for w0 XOR w30 after its previous value was folded into
                        // w110. w92, w164 and w96 read it before w66 becomes (w54 AND NOT w66) XOR
                        // w0.
                        state.w66 = state.w0 ^ state.w30;
                            state.w92 = state.w54 & ~state.w66;
                        state.w164 ^= state.w66;
                        state.w96 ^= state.w66;
                        state.w66 = state.w54 & ~state.w66;
                        state.w66 ^= state.w0;
                    state.w150 &= ~state.w30;
                    state.w150 ^= state.w83;
          // w67, w122 and w95 are chained from entry values. The AND NOT with w33 zeroes the term
          // where w33 is 0, so at those bits w40 changes only by w13.
          state.w67 ^= state.w109;
         state.w122 ^= state.w67;
        state.w95 ^= state.w122;
        state.w95 = state.w33 & ~state.w95;
        
        state.w95 ^= state.w13;
        
        state.w40 ^= state.w95;
         // w95, w13, w122 and w67 are reset from the new w40 and w24 after their old values were
         // used. w95 and w13 hold w24 AND NOT w40; w122 and w67 hold w40 OR w24.
         state.w95 = state.w24 & ~state.w40;
        
                     state.w13 = state.w24 & ~state.w40;
         state.w122 = state.w40 | state.w24;
        
         state.w67 = state.w40 | state.w24;
         // (w17 OR w1) XOR w1 leaves w17 AND NOT w1. Through w90 it is masked by w33 the same way
         // as the w95 chain, so bits where w33 is 0 give w12 only w148, as changed in the third
         // statement.
         state.w109 = state.w17 | state.w1;
         state.w109 ^= state.w1;
         state.w109 &= state.w25;
         state.w109 ^= state.w156;
        
         state.w90 ^= state.w109;
         state.w90 = state.w33 & ~state.w90;
        
         state.w90 ^= state.w148;
         state.w12 ^= state.w90;
          // This chain into w37 reads the entry values of w104, w2, w139, w56 and w124; w2 is
          // rewritten only much later.
          state.w104 &= ~state.w2;
          
          state.w104 ^= state.w139;
          state.w80 ^= state.w104;
        state.w80 |= state.w56;
        
        state.w80 ^= state.w124;
         state.w37 ^= state.w80;
         // After w37 changes, many groups follow one pattern: combine an entry value with w37 by
         // AND or AND NOT, XOR a second entry value, and sometimes mask the result with w61 or
         // w130.
         state.w68 &= state.w37;
        
         state.w68 ^= state.w18;
         state.w68 |= state.w61;
         // w18 reads w75 before w75 is itself ANDed with w37 further down, so w18 uses w75's entry
         // value.
         state.w18 = state.w37 & state.w75;
        
         state.w18 ^= state.w65;
         state.w18 |= state.w130;
         state.w140 &= state.w37;
        
         state.w140 ^= state.w94;
         state.w78 = state.w37 & ~state.w78;
         state.w78 ^= state.w128;
         state.w74 &= state.w37;
        
         state.w74 ^= state.w76;
         state.w74 |= state.w61;
         state.w76 = state.w37 & ~state.w118;
        
         state.w76 ^= state.w79;
          // w18 already carries the OR with w130. It is consumed only where w140 is rebuilt to
          // update w34.
          state.w18 ^= state.w76;
         state.w75 &= state.w37;
        
         state.w75 ^= state.w144;
         state.w75 |= state.w130;
         state.w125 &= state.w37;
        
         state.w125 ^= state.w71;
         state.w125 &= ~state.w61;
         state.w84 = state.w37 & ~state.w84;
        
        
        
        state.w84 ^= state.w69;
         // The masked w68 is combined with w84 and folded into w16, after which w68 is reused as
         // w32 AND w16.
         state.w68 ^= state.w84;
        
         state.w16 ^= state.w68;
        
         state.w68 = state.w32 & state.w16;
        
        
        
         state.w157 ^= state.w68;
        state.w157 |= state.w24;
        
         // w32 AND NOT (w32 AND w16) reduces to w32 AND NOT w16. For w8=1, w32=1, w16=0, w84
         // becomes 1 AND NOT 1 = 0 before the XOR with w68, which is 0 there.
         state.w84 = state.w32 & ~state.w68;
         state.w84 = state.w8 & ~state.w84;
         state.w84 ^= state.w68;
          state.w69 = state.w8 & state.w68;
      
       // w71 = w8 AND w16 first supplies w144, whose w160 is w8 OR w32, and only then is ORed with
       // w24 for its own later use.
       state.w71 = state.w8 & state.w16;
        state.w144 = state.w71 & ~state.w24;
        state.w144 ^= state.w160;
       state.w71 |= state.w24;
       state.w76 = state.w32 & ~state.w16;
        
        state.w76 ^= state.w8;
       state.w135 ^= state.w76;
       state.w135 &= ~state.w0;
       // w79 = w16 AND NOT w32 is read by w128 and w154 before it is masked further.
       state.w79 = state.w16 & ~state.w32;
       state.w128 = state.w8 & state.w79;
                       state.w128 ^= state.w68;
                      state.w128 |= state.w24;
                        state.w128 ^= state.w84;
           state.w154 ^= state.w79;
          state.w84 = state.w154 & ~state.w24;
          state.w84 ^= state.w70;
          state.w84 &= ~state.w0;
          state.w84 ^= state.w144;
          state.w154 = state.w24 & ~state.w154;
          state.w154 ^= state.w70;
          state.w154 |= state.w0;
          state.w144 = state.w79 & ~state.w0;
          state.w79 |= state.w24;
          // w68 becomes w16 OR w32 only after w69 and w128 have read w32 AND w16. w94 is first
          // that OR XOR w8 for w157, then (w16 OR w32) AND NOT w32, which is w16 AND NOT w32.
          state.w68 = state.w16 | state.w32;
           state.w94 = state.w68 ^ state.w8;
          state.w157 ^= state.w94;
          state.w94 = state.w68 & ~state.w32;
          state.w145 ^= state.w94;
           state.w65 = state.w145 | state.w24;
           state.w65 ^= state.w64;
           state.w65 &= ~state.w0;
          state.w145 |= state.w24;
          state.w145 ^= state.w76;
        state.w154 ^= state.w145;
         // w8 AND NOT (w16 OR w32) is disjoint from (w16 OR w32), so XORing them gives w8 OR w16
         // OR w32 before the AND NOT with w24.
         state.w145 = state.w8 & ~state.w68;
         state.w145 ^= state.w68;
          state.w145 = state.w24 & ~state.w145;
          state.w145 ^= state.w160;
         state.w144 ^= state.w145;
         // w145 = w16 XOR w32 is the last product here. It updates w71, w147 and w69; w147
         // receives w157 as finalized above.
         state.w145 = state.w16 ^ state.w32;
           state.w160 = state.w8 & state.w145;
            state.w160 ^= state.w94;
            state.w79 ^= state.w160;
           state.w79 &= ~state.w0;
           state.w79 ^= state.w128;
         state.w71 ^= state.w145;
           state.w135 ^= state.w71;
          state.w147 ^= state.w145;
           state.w147 |= state.w0;
           state.w147 ^= state.w157;
           state.w69 ^= state.w145;
           state.w69 = state.w24 & state.w69;
           state.w69 ^= state.w70;
    // w65 collects this block's result. It is ANDed with NOT w62 and XORed with w154 before
    // reaching w31, so w62 must be updated first.
    state.w65 ^= state.w69;
    
     // This follows the w37 pattern. w131 and w133 are still entry values here, since they are
     // assigned only in the w2 and w34 blocks further down.
     state.w115 = state.w37 & state.w115;
     
     state.w115 ^= state.w131;
     
     state.w75 ^= state.w115;
     
      state.w118 = state.w37 & ~state.w118;
     
      state.w118 ^= state.w133;
      state.w118 |= state.w130;
        state.w107 = state.w37 & ~state.w107;
     
      state.w107 ^= state.w114;
     
      state.w107 &= ~state.w61;
     
         state.w107 ^= state.w78;
     
   // w22 changes once and then masks the w111, w89, w132 and w161 terms, which go into w29, w33,
   // w51 and w55 respectively.
   state.w22 ^= state.w107;
   state.w111 = state.w22 & ~state.w111;
  
   state.w111 ^= state.w110;

  
   state.w29 ^= state.w111;
   // AND with w22 keeps w89 only where w22 is 1; elsewhere w33 changes by w150 alone.
   state.w89 = state.w89 & state.w22;

        state.w89 ^= state.w150;

    
     state.w33 ^= state.w89;

    
  state.w132 = state.w22 & ~state.w132;

    
   state.w132 ^= state.w138;

    
  state.w51 ^= state.w132;
   state.w161 = state.w22 & ~state.w161;

    
      state.w161 ^= state.w155;

    
   state.w55 ^= state.w161;
  state.w117 = state.w37 & ~state.w117;

    
   state.w117 ^= state.w142;

    
 // w118, already ORed with w130, takes the w117 term. w117 is then reused as w59 AND w118 and
 // folded into w62; w118 is ORed with w59 later, after w121 has read w59.
 state.w118 ^= state.w117;
 state.w117 = state.w59 & state.w118;

    
 state.w117 ^= state.w75;

    
 state.w62 ^= state.w117;
 
// Once w62 is set, a long run builds terms of the form x AND NOT w62 or w62 OR x, XORs another
// word, and masks with w38 and w46. These feed w11, w31, w9, w27, w41, w61 and w121.
state.w117 = state.w163 & ~state.w62;
        
                  
      state.w117 ^= state.w66;
        
        
   // w38 AND NOT w117 is 0 wherever w38 is 0, whatever w117 holds.
   state.w117 = state.w38 & ~state.w117;
        
           state.w66 = state.w120 & ~state.w62;
        
                       
   state.w66 ^= state.w136;
        
           
           
    state.w97 = state.w97 & ~state.w62;
        
                    
   state.w97 ^= state.w91;
    state.w97 = state.w38 & ~state.w97;
     
        

            
   state.w87 = state.w87 & ~state.w62;
    
  state.w87 ^= state.w120;
        
                    
                             state.w91 = state.w62 & ~state.w119;
        
                    
   state.w91 ^= state.w121;
    state.w151 = state.w151 & ~state.w62;
  state.w151 ^= state.w30;
        
                   
   state.w97 ^= state.w151;
   // OR w46 sets bits where w46 is 1. There, the later XOR with the rebuilt w151 makes w11 change
   // by NOT w151.
   state.w97 |= state.w46;
        
   state.w151 = state.w120 & ~state.w62;
    state.w151 ^= state.w163;
 state.w151 = state.w38 & state.w151;
  state.w141 |= state.w62;
  state.w141 ^= state.w77;
        
 state.w151 ^= state.w141;
        
   state.w97 ^= state.w151;
        
   state.w11 ^= state.w97;
   state.w65 = state.w65 & ~state.w62;
        
   state.w65 ^= state.w154;
        
   state.w31 ^= state.w65;
   // After w31 changes, w65, w97, w151, w141, w77, w136 and w142 become two-input functions of w31
   // and w55. (w31 OR w55) AND NOT w55 reduces to w31 AND NOT w55, and w55 AND NOT (w55 AND w31)
   // to w55 AND NOT w31.
   state.w65 = state.w31 | state.w55;
     state.w97 = state.w65 & ~state.w55;
                     state.w151 = state.w55 & state.w31;
               state.w141 = state.w55 & ~state.w151;
                       state.w77 = state.w31 & ~state.w55;
                    state.w136 = state.w31 ^ state.w55;
                      state.w142 = state.w55 & ~state.w31;
            state.w96 &= ~state.w62;
    state.w96 ^= state.w108;
        state.w108 = state.w62 | state.w164;
        
        
  state.w108 ^= state.w126;
    state.w108 = state.w38 & ~state.w108;
        
        
           
   state.w108 ^= state.w87;
  state.w84 = state.w62 | state.w84;
        
  state.w84 ^= state.w135;
        
  state.w84 ^= state.w130;
         state.w135 = state.w62 & ~state.w0;
        
                   
  state.w135 ^= state.w163;
   state.w135 = state.w38 & state.w135;
        
                   
   state.w135 ^= state.w91;
  state.w135 |= state.w46;
        
  state.w135 ^= state.w108;
        
  state.w9 ^= state.w135;
   state.w159 = state.w159 & ~state.w62;
        
  state.w159 ^= state.w81;
   state.w159 = state.w38 & ~state.w159;
        
  state.w159 ^= state.w66;
   state.w106 = state.w62 | state.w106;
     
  state.w106 ^= state.w119;
        
  state.w117 ^= state.w106;
        
       state.w79 = state.w62 & ~state.w79;
  state.w79 ^= state.w154;
        
  state.w27 ^= state.w79;
        
  // w79's previous value went to w27 just before, so w79 can be rebuilt here. w143 still holds its
  // XOR with w30 from the w30 block.
  state.w79 = state.w0 & ~state.w62;
 state.w79 ^= state.w143;
        
 state.w79 = state.w38 & ~state.w79;
      
       state.w144 = state.w144 & ~state.w62;
  state.w144 ^= state.w147;
        
  state.w41 ^= state.w144;
      
       // Several words are set to w33 AND w41 or w33 AND NOT w41 right after w41 changes. w106 =
       // (w33 AND NOT w41) XOR w41 equals w33 OR w41, because the two terms never overlap.
       state.w144 = state.w33 & state.w41;
          state.w147 = state.w33 & state.w41;
               state.w143 = state.w33 & ~state.w41;
               state.w154 = state.w33 & state.w41;
state.w106 = state.w33 & ~state.w41;
        
state.w106 ^= state.w41;
 state.w119 = state.w33 & state.w41;
    state.w66 = state.w33 & state.w41;
    state.w120 = state.w62 | state.w120;
       state.w120 ^= state.w92;
       state.w79 ^= state.w120;
    state.w79 &= ~state.w46;
        
   state.w79 ^= state.w159;
    state.w61 ^= state.w79;
  // w79 is rebuilt as w61 XOR w31 after w61's update, and it is ANDed with NOT w23 once w23 is
  // set.
  state.w79 = state.w61 ^ state.w31;
      state.w121 = state.w62 | state.w121;
    state.w121 ^= state.w164;
    state.w121 = state.w38 & ~state.w121;
        
   state.w121 ^= state.w96;
    state.w121 |= state.w46;
        
   state.w121 ^= state.w117;
 
     state.w121 ^= state.w59;
      state.w118 |= state.w59;
        
   state.w118 ^= state.w75;
      state.w52 ^= state.w118;
      // With w52 updated, w28, w36 and w44 combine with it into terms. Each term is ANDed with w6
      // and gated by w60 (AND NOT or OR), and the results end up in w3, w5, w23 and w17.
      state.w118 = state.w28 | state.w52;
        
   state.w118 = state.w36 & ~state.w118;
 
     state.w118 ^= state.w52;
       // w117 = w52 AND NOT (w52 AND NOT w28) reduces to w52 AND w28. For w52=1, w28=1, w75 is 0,
       // so w117 is 1.
       state.w75 = state.w52 & ~state.w28;
       state.w117 = state.w52 & ~state.w75;
        
 state.w96 = state.w44 | state.w117;
        
    state.w164 = state.w36 & state.w75;
     // (w36 AND w75) XOR w75 equals w75 AND NOT w36.
     state.w164 ^= state.w75;
         state.w152 = state.w75 ^ state.w152;
    state.w152 &= ~state.w44;
        
   state.w152 ^= state.w123;
   state.w152 = state.w6 & state.w152;
          state.w159 = state.w36 & state.w75;
         state.w129 = state.w75 ^ state.w129;
state.w152 ^= state.w129;
     // AND NOT w60 zeroes this term where w60 is 1, so at those bits w17 changes only by w120,
     // which is XORed in later.
     state.w152 = state.w152 & ~state.w60;
          state.w129 = state.w36 & ~state.w52;
          state.w102 = state.w52 ^ state.w102;
      state.w102 &= ~state.w44;
        
          state.w102 ^= state.w52;
      state.w102 = state.w6 & state.w102;
        
  state.w102 ^= state.w118;
 state.w102 |= state.w60;
       state.w118 = state.w52 & ~state.w44;
      state.w118 ^= state.w164;
       state.w118 = state.w6 & state.w118;
     
        state.w118 ^= state.w112;
       state.w118 |= state.w60;
       state.w112 = state.w28 & ~state.w52;
      state.w120 = state.w36 & ~state.w112;
     
 state.w120 ^= state.w52;
        
   state.w120 |= state.w44;
        
   state.w120 ^= state.w159;
      state.w120 = state.w6 & state.w120;
        
            state.w159 = state.w36 & ~state.w112;
     
               state.w159 = state.w159 & ~state.w44;
                   

            state.w92 = state.w112 & ~state.w44;
      state.w112 = state.w36 & state.w112;
        
           state.w112 ^= state.w28;
  state.w112 = state.w112 & state.w44;
    state.w112 = state.w6 & ~state.w112;
        
           state.w81 = state.w28 & state.w52;
        
           state.w135 = state.w36 & state.w81;
        
            state.w135 ^= state.w52;
            state.w135 = state.w135 & ~state.w44;
        
           state.w135 ^= state.w164;
       state.w135 = state.w6 & ~state.w135;
        
        state.w81 ^= state.w36;
        
             state.w81 = state.w81 & state.w44;
     state.w81 ^= state.w123;
      state.w81 = state.w6 & state.w81;
        
         state.w123 = state.w28 ^ state.w52;
        
     state.w164 = state.w36 & ~state.w123;
     
        state.w164 = state.w164 ^ state.w117;
        
       state.w96 ^= state.w164;
        
 state.w81 ^= state.w96;
      state.w96 = state.w123 ^ state.w36;
        
   state.w164 = state.w96 ^ state.w44;
       state.w112 ^= state.w164;
  state.w102 ^= state.w112;
        
  state.w3 ^= state.w102;
   // w106 (w33 OR w41) is masked with NOT w3 right after w3 changes, and w102 is reused as w3 AND
   // w33.
   state.w106 = state.w106 & ~state.w3;
        
            state.w102 = state.w3 & state.w33;
           state.w129 = state.w123 ^ state.w129;
        
      state.w159 ^= state.w129;
       state.w135 ^= state.w159;
       state.w118 ^= state.w135;
        
state.w5 ^= state.w118;
 // With w5 updated, w118, w135, w159, w129, w112 and w164 become two-input functions of w5 and
 // w51. (w5 OR w51) AND NOT w51 reduces to w5 AND NOT w51, and w51 AND NOT (w51 AND w5) to w51 AND
 // NOT w5; the w43 block reads these.
 state.w118 = state.w5 ^ state.w51;
      state.w135 = state.w5 | state.w51;
        
         state.w159 = state.w135 & ~state.w51;
        
     state.w129 = state.w5 & ~state.w51;
        
    state.w112 = state.w51 & state.w5;
        
     state.w164 = state.w51 & ~state.w112;
       state.w117 = state.w36 & state.w123;
      state.w117 ^= state.w75;
       state.w92 ^= state.w117;
       state.w117 = state.w6 & state.w92;
      state.w117 ^= state.w92;
     state.w117 = state.w60 | state.w117;
        
 state.w117 ^= state.w81;
   state.w23 ^= state.w117;
   // w79 becomes (w61 XOR w31) AND NOT w23, using the w23 just updated.
   state.w79 = state.w79 & ~state.w23;
  state.w117 = state.w36 & ~state.w123;
    state.w117 ^= state.w123;
     state.w117 = state.w44 | state.w117;
        
      state.w117 = state.w117 ^ state.w96;
        
     state.w120 ^= state.w117;
        
     state.w152 ^= state.w120;
        
 state.w17 ^= state.w152;
 // The w127 result is XORed into w125, which still holds the w61-masked value from the w37 groups,
 // and both reach w4.
 state.w127 = state.w37 & ~state.w127;
        
 state.w127 = state.w127 ^ state.w82;
        
   state.w125 = state.w125 ^ state.w127;
        
 state.w4 ^= state.w125;
      // After w4 changes, w149, w96, w98, w100 and w134 share one shape: combine an entry word
      // with w4, XOR another entry word, then gate with w12. w153 is still its entry value here.
      state.w149 = state.w4 | state.w149;
        
   state.w149 = state.w153 ^ state.w149;
      state.w149 = state.w12 & ~state.w149;
      // w153 = w26 AND w4, and w125 = w4 AND NOT w153 reduces to w4 AND NOT w26. These two seed
      // many of the terms below.
      state.w153 = state.w26 & state.w4;
            state.w125 = state.w4 & ~state.w153;
  state.w127 = state.w42 | state.w125;
  state.w127 ^= state.w153;
             state.w82 = state.w58 | state.w127;
          state.w152 = state.w58 | state.w125;
       // w73 still holds w42 OR w26 from near the start, and it reads w125 before w125 is XORed
       // with w42.
       state.w73 ^= state.w125;
          state.w125 ^= state.w42;
                             state.w120 = state.w42 | state.w153;
        state.w120 ^= state.w4;
                         state.w99 ^= state.w153;
                         state.w99 |= state.w58;
     
           state.w99 = state.w120 ^ state.w99;
                          // (w42 OR w153) XOR w153 reduces to w42 AND NOT w153, which is then ORed
                          // with w58.
                          state.w120 = state.w42 | state.w153;
       state.w120 ^= state.w153;
        state.w120 |= state.w58;
                      state.w117 = state.w42 | state.w153;
        state.w96 = state.w101 & state.w4;
       state.w96 = state.w158 ^ state.w96;
      state.w96 = state.w12 & ~state.w96;
        
      state.w123 = state.w4 & ~state.w42;
       state.w81 = state.w58 | state.w123;
      state.w81 = state.w125 ^ state.w81;
       // w101's entry value is split by w4: w101 AND w4 went into w96 above, and w101 AND NOT w4
       // is built now. w137 is also still its entry value here.
       state.w101 = state.w101 & ~state.w4;
   state.w101 = state.w137 ^ state.w101;
 state.w149 = state.w101 ^ state.w149;
        
  state.w158 = state.w4 | state.w158;
  state.w158 ^= state.w116;
      state.w116 = state.w26 & ~state.w4;
       state.w103 = state.w4 | state.w103;
   state.w103 = state.w146 ^ state.w103;
      state.w96 ^= state.w103;
        
    state.w134 = state.w134 & state.w4;
    state.w134 = state.w137 ^ state.w134;
      // w137 becomes w26 XOR w4 only after w134 has read its entry value, and it then drives w117,
      // w103 and w101.
      state.w137 = state.w26 ^ state.w4;
       state.w117 ^= state.w137;
       state.w117 = state.w117 & ~state.w58;
                      state.w103 = state.w137 & ~state.w42;
                        state.w101 = state.w42 | state.w137;
           state.w101 ^= state.w116;
state.w72 ^= state.w101;
                                        state.w101 = state.w137 & ~state.w42;
                                        state.w101 ^= state.w26;
                  state.w98 = state.w98 & ~state.w4;
          state.w98 = state.w146 ^ state.w98;
         state.w98 = state.w12 & state.w98;
         state.w98 = state.w158 ^ state.w98;
                   // w158 and w98 use w58 as a mask in opposite roles before each is XORed with
                   // w149, giving w63 and w53. Once w63 changes, every later read of w63 sees the
                   // new word, unlike the reads near the start.
                   state.w158 = state.w58 & ~state.w98;
                   state.w158 = state.w149 ^ state.w158;
        
 state.w63 = state.w158 ^ state.w63;
                 state.w98 = state.w98 & ~state.w58;
                 state.w98 = state.w149 ^ state.w98;
            state.w53 = state.w98 ^ state.w53;

        
                        // w98, w149 and w158 are all set to w53 OR w29. XOR with w29 then gives
                        // w158 = w53 AND NOT w29; for example, w53=1, w29=1 gives 1^1=0.
                        state.w98 = state.w53 | state.w29;

             state.w149 = state.w53 | state.w29;

                        state.w158 = state.w53 | state.w29;
                        state.w158 ^= state.w29;
                  state.w146 = state.w29 ^ state.w53;
      state.w100 = state.w100 & ~state.w4;
      state.w100 = state.w162 ^ state.w100;
     state.w100 = state.w12 & state.w100;
  state.w100 = state.w134 ^ state.w100;
   // w35 receives w96 XOR (w58 OR w100), and w49 later receives w96 XOR (w100 AND w58); the two
   // differ exactly where w58 XOR w100 is 1.
   state.w134 = state.w58 | state.w100;
    state.w134 = state.w96 ^ state.w134;
    state.w35 ^= state.w134;
  // w162 = w3 AND NOT (w3 AND NOT w35) reduces to w3 AND w35. The words below are further
  // two-input functions of w35 and w3, some also ANDed with w11.
  state.w134 = state.w3 & ~state.w35;
     state.w162 = state.w3 & ~state.w134;

    state.w116 = state.w35 & state.w3;
       state.w125 = state.w35 & ~state.w3;
    state.w92 = state.w3 | state.w125;
     state.w75 = state.w125 & state.w11;
     state.w108 = state.w125 & state.w11;
    state.w91 = state.w35 ^ state.w3;

 
       

                 state.w163 = state.w35 | state.w3;
                state.w87 = state.w11 & ~state.w163;
                 state.w126 = state.w11 & ~state.w163;

                 state.w161 = state.w163 & state.w11;
                 
                     state.w100 = state.w100 & state.w58;
                     
state.w100 = state.w96 ^ state.w100;
                     
        state.w49 ^= state.w100;

                     
 // w100 is rebuilt repeatedly from w4, w26, w42, w137 and w153. Each version is consumed by w120,
 // w96, w117 or w82 before the next rebuild, so these statements cannot be reordered.
 state.w100 = state.w4 & ~state.w42;
                    
    state.w100 = state.w137 ^ state.w100;
state.w120 = state.w100 ^ state.w120;
                     
 state.w100 = state.w4 & ~state.w26;
             state.w96 = state.w100 & ~state.w42;
         state.w96 ^= state.w153;

                     
 state.w155 = state.w100 & ~state.w42;
    // w100 XOR (w100 AND NOT w42) equals w100 AND w42.
    state.w155 = state.w100 ^ state.w155;
state.w117 = state.w155 ^ state.w117;
                     
 state.w100 = state.w100 & ~state.w42;

 state.w100 = state.w137 ^ state.w100;
                     
state.w82 = state.w100 ^ state.w82;
                     
 state.w100 = state.w4 & ~state.w42;
 
                     state.w100 = state.w153 ^ state.w100;
                      
         state.w100 = state.w100 & ~state.w58;
         
         // w153 changes from w26 AND w4 to w4 OR w26. Statements above used the old value and
         // those below use the new one.
         state.w153 = state.w4 | state.w26;
        
              state.w100 = state.w153 ^ state.w100;
                      
    state.w137 = state.w153 & ~state.w42;
       // w153 XOR (w153 AND NOT w42) reduces to w153 AND w42, which is then ANDed with w58.
       state.w137 = state.w153 ^ state.w137;
     state.w137 = state.w58 & state.w137;
      state.w137 = state.w123 ^ state.w137;
            // (w42 OR w153) XOR w153 reduces to w42 AND NOT w153. w123 is reused for it after its
            // earlier value, w4 AND NOT w42, was read by w137.
            state.w123 = state.w42 | state.w153;
           state.w123 = state.w153 ^ state.w123;
        state.w155 = state.w58 | state.w123;
      state.w155 = state.w127 ^ state.w155;
     state.w152 = state.w123 ^ state.w152;
       state.w127 = state.w123 & state.w58;
        // (w4 OR w26) AND NOT w4 reduces to w26 AND NOT w4.
        state.w132 = state.w153 & ~state.w4;
        state.w85 = state.w132 ^ state.w85;
           state.w127 = state.w132 ^ state.w127;
          state.w132 = state.w58 | state.w132;
          state.w132 = state.w123 ^ state.w132;
                 state.w103 = state.w153 ^ state.w103;
                state.w103 = state.w58 | state.w103;
                 state.w103 = state.w73 ^ state.w103;
             state.w93 = state.w37 & ~state.w93;
         state.w93 = state.w88 ^ state.w93;
        state.w74 = state.w93 ^ state.w74;
      // w2 changes once, here. All earlier reads used its entry value, and all later ones see this
      // word. The next line's w2 XOR (w26 AND NOT w2) reduces to w2 OR w26.
      state.w2 = state.w74 ^ state.w2;
        state.w74 = state.w26 & ~state.w2;
         state.w74 = state.w2 ^ state.w74;
       state.w93 = state.w2 & ~state.w40;
         state.w88 = state.w2 ^ state.w40;
          // w73 = w2 AND NOT w24 and w138 = w24 AND w2 split w2 by w24. Terms are then derived
          // from these halves and w40, with w32 applied last as AND, AND NOT or OR.
          state.w73 = state.w2 & ~state.w24;
        state.w153 = state.w73 & ~state.w40;
     state.w122 = state.w73 ^ state.w122;
       state.w122 = state.w32 & ~state.w122;
                    state.w73 = state.w2 & ~state.w10;
             state.w123 = state.w40 | state.w2;
         state.w138 = state.w24 & state.w2;
      state.w89 = state.w138 & ~state.w40;
                       state.w153 = state.w138 ^ state.w153;
      state.w153 = state.w32 | state.w153;
      state.w123 = state.w138 ^ state.w123;
       state.w123 = state.w123 ^ state.w32;
    // w2 AND NOT (w24 AND w2) reduces to w2 AND NOT w24. w111 is ORed with w40 and then split into
    // an AND NOT w32 copy (w110) and an OR w32 copy.
    state.w150 = state.w2 & ~state.w138;
     state.w111 = state.w40 | state.w150;
      state.w110 = state.w111 & ~state.w32;
      state.w111 = state.w111 | state.w32;
 state.w93 = state.w150 ^ state.w93;
       state.w107 = state.w138 & ~state.w32;
         state.w78 = state.w2 & ~state.w32;
       // w114 = w24 AND NOT w2 is disjoint from w2, so XORing w2 with any part of it, as in w131,
       // acts as OR.
       state.w114 = state.w24 & ~state.w2;
        state.w115 = state.w114 & ~state.w40;
           state.w131 = state.w114 & ~state.w40;
           state.w131 = state.w2 ^ state.w131;
           state.w131 = state.w32 & state.w131;
           state.w131 = state.w150 ^ state.w131;
       state.w95 ^= state.w114;
        state.w95 = state.w95 & ~state.w32;
        // w114 is reused as w24 OR w2 and then as w40 OR w24 OR w2. w115, w122 and w107 each read
        // one stage, so they depend on the order of these reassignments.
        state.w114 = state.w24 | state.w2;
    state.w115 = state.w114 ^ state.w115;
    state.w78 = state.w115 ^ state.w78;
  state.w115 = state.w40 | state.w114;
     state.w115 = state.w138 ^ state.w115;
     state.w115 = state.w115 | state.w32;
     state.w115 = state.w114 ^ state.w115;
       state.w114 = state.w40 | state.w114;
   state.w122 = state.w114 ^ state.w122;
     state.w107 = state.w114 ^ state.w107;
     state.w114 = state.w114 | state.w32;

      state.w138 = state.w2 & ~state.w40;
      state.w69 = state.w138 & ~state.w32;
      state.w69 = state.w88 ^ state.w69;
                  // w88 moves from w2 XOR w40 to w24 XOR w2 after w69 has read the first value. It
                  // finally becomes w24 XOR w2 XOR w40 for w110.
                  state.w88 = state.w24 ^ state.w2;
         state.w70 = state.w40 | state.w88;
state.w70 = state.w70 | state.w32;
                  state.w145 = state.w40 | state.w88;
       state.w145 ^= state.w2;
        state.w70 = state.w145 ^ state.w70;
        
     // w13 (w24 AND NOT w40) gains w88 and is read by w114 before being rebuilt as (w32 AND w88
     // AND NOT w40) XOR w138.
     state.w13 ^= state.w88;
        state.w114 = state.w13 ^ state.w114;
        
     state.w13 = state.w88 & ~state.w40;
     state.w13 = state.w32 & state.w13;
     state.w13 ^= state.w138;
        
   state.w67 ^= state.w88;
        
   state.w95 = state.w67 ^ state.w95;
        
   state.w89 = state.w88 ^ state.w89;
        
   state.w153 = state.w89 ^ state.w153;
        
       state.w88 = state.w88 ^ state.w40;
        
          state.w110 = state.w88 ^ state.w110;
        
    // w130 is replaced by w113 AND NOT w130 only after all earlier uses of its entry value as a
    // mask. The new w130 then combines with w59 and w18 to update w34.
    state.w113 = state.w37 & ~state.w113;
    
    state.w113 ^= state.w133;
    
  state.w130 = state.w113 & ~state.w130;
    
   state.w130 = state.w140 ^ state.w130;
    
      state.w140 = state.w59 & state.w130;
    
  state.w140 = state.w18 ^ state.w140;
    
 state.w34 ^= state.w140;
     // With w34 updated, w34, w2, w26 and w10 build a family of terms. Many of them are finally
     // ANDed with w86 and gated by w105, and they update w47, w21, w39 and w45.
     state.w103 = state.w34 | state.w103;
   state.w103 ^= state.w85;
   state.w132 = state.w132 & ~state.w34;
 state.w132 = state.w127 ^ state.w132;
 state.w132 = state.w50 & ~state.w132;
     state.w127 = state.w26 & state.w34;
      state.w85 = state.w127 & ~state.w10;
     // w140 = w34 OR w2, and w140 AND NOT w2 reduces to w34 AND NOT w2. w88, w89 and w133 all
     // start as w26 AND NOT that value before diverging.
     state.w140 = state.w34 | state.w2;
        state.w113 = state.w140 | state.w10;
       state.w133 = state.w140 & ~state.w2;
        state.w88 = state.w26 & ~state.w133;
        state.w89 = state.w26 & ~state.w133;
        state.w133 = state.w26 & ~state.w133;
       state.w133 ^= state.w2;
      state.w133 = state.w133 & ~state.w10;
        state.w67 = state.w26 & ~state.w140;
      state.w67 = state.w10 | state.w67;
       state.w138 = state.w2 & state.w34;
        state.w89 ^= state.w138;
       state.w145 = state.w89 & ~state.w10;
       state.w157 = state.w2 & ~state.w138;
       state.w71 = state.w26 & state.w138;
        state.w71 ^= state.w138;
       state.w113 = state.w71 ^ state.w113;
  state.w152 = state.w152 & ~state.w34;
  state.w152 = state.w81 ^ state.w152;
        // w50 AND NOT w152 is 0 where w50 is 0, so at those bits w47 changes only by w103.
        state.w152 = state.w50 & ~state.w152;
        
       state.w152 = state.w103 ^ state.w152;
        
  state.w47 = state.w152 ^ state.w47;
        
        // w152 is reused as w47 AND w65 once w47 is updated; w65 here is still w31 OR w55 from the
        // w31 block.
        state.w152 = state.w47 & state.w65;
        
      state.w101 = state.w101 & ~state.w34;
        
  state.w101 = state.w137 ^ state.w101;
         state.w101 = state.w50 & ~state.w101;
        
    state.w137 = state.w34 & ~state.w2;
       state.w103 = state.w26 & state.w137;
      state.w103 ^= state.w138;
        state.w85 = state.w103 ^ state.w85;
      state.w85 = state.w86 & state.w85;
    state.w85 = state.w113 ^ state.w85;
     // w105 gates by AND NOT here and for w74, but w103 and w81 use OR w105. Where w105 is 1, the
     // first kind of term drops to 0 and the second is forced to 1.
     state.w85 = state.w85 & ~state.w105;
   state.w103 = state.w86 & state.w103;
      state.w113 = state.w26 & state.w137;
       state.w113 ^= state.w140;
        state.w113 = state.w113 | state.w10;
   state.w113 ^= state.w74;
        state.w113 = state.w86 & ~state.w113;
       state.w96 = state.w34 | state.w96;
  state.w96 = state.w120 ^ state.w96;
         state.w101 = state.w96 ^ state.w101;
        
   state.w21 = state.w101 ^ state.w21;
               // w101 and w96 read w5 XOR w21 after w21's update. w5 XOR (w21 AND NOT w5) reduces
               // to w5 OR w21; for example, w5=0, w21=1 gives 0^1=1.
               state.w101 = state.w5 ^ state.w21;
         state.w96 = state.w29 & ~state.w101;
                   state.w101 = state.w29 & ~state.w101;
                                  state.w120 = state.w21 & ~state.w5;
                                           state.w120 = state.w5 ^ state.w120;
     state.w74 = state.w26 & ~state.w34;
        state.w74 ^= state.w138;
     state.w145 = state.w74 ^ state.w145;
       state.w145 = state.w86 & ~state.w145;
                 state.w74 = state.w26 & ~state.w34;
                 state.w74 ^= state.w2;
        state.w74 = state.w74 & ~state.w10;
          state.w74 ^= state.w89;
          state.w74 = state.w86 & state.w74;
               // w89 becomes w2 AND NOT w34 here and later w34 XOR w2. w138, w140 and the later
               // w26 AND w89 each read the value current at their statement.
               state.w89 = state.w2 & ~state.w34;
             state.w138 = state.w26 & state.w89;
        state.w138 = state.w138 ^ state.w34;
     state.w138 = state.w138 | state.w10;
               state.w140 = state.w89 ^ state.w26;
            state.w81 = state.w10 & state.w140;
       state.w81 = state.w127 ^ state.w81;
    state.w81 = state.w86 & state.w81;
               state.w127 = state.w140 & ~state.w10;
            state.w73 ^= state.w140;
      state.w74 ^= state.w73;
        
          state.w74 = state.w74 & ~state.w105;
        
     // This w89 is w26 AND w2 AND NOT w34; w138 reads it before w89 is reset to w34 XOR w2.
     state.w89 = state.w26 & state.w89;
        
        state.w138 = state.w89 ^ state.w138;
     state.w138 = state.w86 & state.w138;
         state.w89 = state.w34 ^ state.w2;
        
          state.w73 = state.w26 & ~state.w89;
       state.w73 = state.w137 ^ state.w73;
        
       state.w73 = state.w10 & state.w73;
       state.w73 = state.w71 ^ state.w73;
         state.w73 = state.w86 & ~state.w73;
        
     state.w127 = state.w89 ^ state.w127;
        
  state.w81 = state.w127 ^ state.w81;
        
                    state.w81 = state.w81 | state.w105;
        
 state.w127 = state.w89 ^ state.w10;
        
state.w145 = state.w127 ^ state.w145;
                        state.w74 = state.w145 ^ state.w74;
                        
         // After w39 changes, the following run rewrites many fields as functions of the new w39
         // and of w31, w47, w61, w63, w65, w97, w141 and w23.
         state.w39 = state.w74 ^ state.w39;
                          state.w74 = state.w39 | state.w31;
                         state.w74 = state.w74 & ~state.w47;
                    state.w145 = state.w31 & ~state.w39;
                    state.w152 = state.w145 ^ state.w152;
                    state.w152 = state.w63 & ~state.w152;
                    state.w145 = state.w39 | state.w31;
                    state.w145 = state.w65 ^ state.w145;
                     state.w127 = state.w145 & state.w47;
                       state.w145 = state.w145 & state.w47;
                   state.w71 = state.w39 | state.w31;
                   state.w71 = state.w151 ^ state.w71;
         state.w137 = state.w47 & ~state.w71;
                  state.w136 = state.w39 | state.w136;
         state.w136 = state.w31 ^ state.w136;
                 state.w128 = state.w61 & ~state.w39;
       // w61 XOR (w61 AND NOT w39) reduces to w61 AND w39.
       state.w128 = state.w61 ^ state.w128;
        state.w160 = state.w128 & ~state.w31;
       state.w94 = state.w128 & ~state.w23;
 state.w68 = state.w65 & ~state.w39;
 state.w68 = state.w97 ^ state.w68;
 state.w145 = state.w68 ^ state.w145;
 state.w145 = state.w63 & ~state.w145;
 state.w68 = state.w39 | state.w61;
   // (w39 OR w61) XOR w61 reduces to w39 AND NOT w61, and both w76 and w68 take it ANDed with w31.
   state.w68 = state.w61 ^ state.w68;
       state.w76 = state.w68 & state.w31;
       state.w68 = state.w68 & state.w31;
  state.w64 = state.w39 | state.w141;
 state.w80 = state.w47 | state.w64;
 state.w80 = state.w71 ^ state.w80;
 state.w152 = state.w80 ^ state.w152;
 state.w127 = state.w64 ^ state.w127;
 state.w127 = state.w63 & ~state.w127;
                  state.w141 = state.w39 | state.w141;
     state.w141 = state.w65 ^ state.w141;
          state.w137 = state.w141 ^ state.w137;
         state.w64 = state.w31 & ~state.w39;
       state.w64 = state.w142 ^ state.w64;
       state.w64 = state.w64 & ~state.w47;
        state.w64 ^= state.w141;
       state.w64 = state.w63 & state.w64;
          state.w80 = state.w77 & ~state.w39;
      state.w80 = state.w55 ^ state.w80;
   state.w74 = state.w80 ^ state.w74;
     state.w145 = state.w74 ^ state.w145;
             state.w74 = state.w77 & ~state.w39;
             state.w71 = state.w39 | state.w61;
             state.w71 = state.w31 & ~state.w71;
             state.w71 = state.w23 | state.w71;
             state.w124 = state.w39 | state.w65;
              state.w56 = state.w39 | state.w97;
   state.w56 = state.w151 ^ state.w56;
 state.w56 = state.w47 & ~state.w56;
  state.w56 = state.w124 ^ state.w56;
   state.w64 = state.w56 ^ state.w64;
             // Every statement above read w65 as w31 OR w55. From here it becomes (w65 XOR w39)
             // AND w47 and then changes further, so the reads below see the new word.
             state.w65 = state.w65 ^ state.w39;
              state.w65 = state.w65 & state.w47;
              state.w56 = state.w39 | state.w97;
           // w97 XOR (w39 OR w97) reduces to w39 AND NOT w97.
           state.w56 = state.w97 ^ state.w56;
        state.w65 = state.w56 ^ state.w65;
     state.w65 = state.w63 & state.w65;
  state.w124 = state.w56 & ~state.w47;
   state.w124 = state.w141 ^ state.w124;
    state.w127 = state.w124 ^ state.w127;
           state.w77 = state.w77 & ~state.w39;
                    state.w77 = state.w151 ^ state.w77;
                state.w151 = state.w47 & ~state.w77;
      state.w151 = state.w136 ^ state.w151;
                 state.w136 = state.w39 | state.w55;
                state.w136 = state.w47 & ~state.w136;
           state.w136 = state.w80 ^ state.w136;
      state.w65 = state.w136 ^ state.w65;
                   state.w136 = state.w39 | state.w61;
             state.w80 = state.w47 & ~state.w39;
       state.w80 = state.w74 ^ state.w80;
 state.w80 = state.w63 & ~state.w80;
    state.w80 = state.w151 ^ state.w80;
               // w151 = w61 XOR w39 is later ORed with w23 through w160 and w142, so those words
               // are 1 wherever w23 is 1.
               state.w151 = state.w61 ^ state.w39;
             state.w160 = state.w151 ^ state.w160;
      state.w160 = state.w23 | state.w160;
              state.w97 = state.w97 ^ state.w39;
              state.w97 = state.w97 & state.w47;
               state.w97 = state.w56 ^ state.w97;
            state.w97 = state.w63 & ~state.w97;
            state.w97 = state.w137 ^ state.w97;
                state.w137 = state.w142 ^ state.w39;
                         state.w137 = state.w47 & ~state.w137;
              state.w137 = state.w77 ^ state.w137;
           state.w137 = state.w63 & state.w137;
        state.w142 = state.w142 & ~state.w39;
       state.w142 = state.w31 ^ state.w142;
              state.w142 = state.w47 & ~state.w142;
              state.w137 ^= state.w142;
        state.w142 = state.w61 & ~state.w39;
        state.w142 = state.w31 | state.w142;
                         state.w142 = state.w151 ^ state.w142;
      state.w142 = state.w23 | state.w142;
       // w88, from the w34 block, gains w89 = w34 XOR w2 and flows through w67 into w113, which
       // later combines with w103 and w105 to update w45.
       state.w88 = state.w89 ^ state.w88;
       state.w67 = state.w88 ^ state.w67;
       state.w113 = state.w67 ^ state.w113;
    state.w67 = state.w10 & state.w89;
     state.w67 = state.w140 ^ state.w67;
         state.w138 = state.w67 ^ state.w138;
     state.w81 = state.w138 ^ state.w81;
        
  // After w43 changes, the next run splits w5, w51, w112, w118, w129, w135, w159 and w164 by w43,
  // gates with w121, w35 and w27, and folds results into w46, w6 and w20.
  state.w43 = state.w81 ^ state.w43;
        
  // w81 and w138 both start as w135 AND NOT w43, with w135 still w5 OR w51. w138 then gains w159,
  // which is still w5 AND NOT w51.
  state.w81 = state.w135 & ~state.w43;
        
           state.w138 = state.w135 & ~state.w43;
     state.w138 = state.w159 ^ state.w138;
       state.w67 = state.w121 & state.w138;
       state.w140 = state.w112 & ~state.w43;
      state.w140 = state.w121 & state.w140;
       state.w88 = state.w129 & ~state.w43;
      state.w88 = state.w164 ^ state.w88;
      state.w88 = state.w35 & ~state.w88;
        
          state.w77 = state.w43 | state.w5;
        
      state.w77 = state.w51 ^ state.w77;
        
    state.w77 = state.w121 & state.w77;
        
                state.w56 = state.w5 & ~state.w43;
               state.w56 = state.w51 ^ state.w56;
        
          state.w74 = state.w5 & ~state.w43;
             state.w74 = state.w135 ^ state.w74;
      state.w74 = state.w121 & state.w74;
         
               state.w124 = state.w5 & ~state.w43;
        state.w124 = state.w159 ^ state.w124;
      state.w74 = state.w124 ^ state.w74;
           state.w74 = state.w35 & ~state.w74;
    state.w124 = state.w43 | state.w112;
         state.w141 = state.w121 & ~state.w124;
   state.w104 = state.w129 ^ state.w43;
    state.w140 = state.w104 ^ state.w140;
    state.w104 = state.w135 & ~state.w43;
    state.w104 = state.w5 ^ state.w104;
        state.w104 = state.w104 | state.w121;
        state.w104 = state.w56 ^ state.w104;
  state.w139 = state.w118 ^ state.w43;
        state.w139 = state.w121 & state.w139;
        state.w139 = state.w81 ^ state.w139;
        state.w139 = state.w35 & ~state.w139;
        state.w139 = state.w104 ^ state.w139;
          state.w104 = state.w43 | state.w118;
        state.w104 = state.w121 & state.w104;
        state.w104 = state.w138 ^ state.w104;
       state.w88 = state.w104 ^ state.w88;
          state.w104 = state.w5 & ~state.w43;
        state.w104 = state.w118 ^ state.w104;
        state.w104 = state.w121 & ~state.w104;
       state.w129 = state.w129 & ~state.w43;
          state.w129 = state.w135 ^ state.w129;
          // w135 is rebuilt from w43 OR w5 only after w81, w138, w104 and w129 have read its old
          // value, w5 OR w51.
          state.w135 = state.w43 | state.w5;
        state.w135 = state.w112 ^ state.w135;
                state.w135 = state.w135 | state.w121;
          state.w135 = state.w124 ^ state.w135;
                  state.w135 = state.w35 & state.w135;
             
                           state.w135 = state.w140 ^ state.w135;
                  state.w135 = state.w27 & ~state.w135;
   // w159 is rebuilt as w43 OR w159 after its old value was read by w138 and w124.
   state.w159 = state.w43 | state.w159;
                                        

                 state.w159 = state.w112 ^ state.w159;
                  state.w67 = state.w159 ^ state.w67;
   state.w159 = state.w164 ^ state.w43;
         state.w140 = state.w121 & state.w159;
        state.w140 = state.w56 ^ state.w140;
     state.w56 = state.w159 ^ state.w121;
       state.w74 = state.w56 ^ state.w74;
           state.w135 = state.w74 ^ state.w135;
                       state.w135 ^= state.w86;

           state.w159 = state.w121 & ~state.w159;

     state.w159 = state.w129 ^ state.w159;

      state.w159 = state.w35 & state.w159;

     state.w159 = state.w164 ^ state.w159;

      // w27 AND NOT w159 and the later w77 AND w27 are both 0 where w27 is 0; where w27 is 1, the
      // first inverts its inner term and the second passes it through.
      state.w159 = state.w27 & ~state.w159;

         // w164 has already been read by w88 and w159 above. Now w5 XOR (w5 AND NOT w43) reduces
         // to w5 AND w43.
         state.w164 = state.w5 & ~state.w43;
        
state.w164 = state.w5 ^ state.w164;
         state.w104 = state.w164 ^ state.w104;
 state.w104 = state.w35 & ~state.w104;
       state.w104 = state.w67 ^ state.w104;
          state.w159 = state.w104 ^ state.w159;
          state.w46 = state.w159 ^ state.w46;
        
        state.w159 = state.w43 | state.w51;
        state.w159 = state.w112 ^ state.w159;
                state.w77 = state.w159 ^ state.w77;
                state.w77 = state.w35 & ~state.w77;
                       state.w77 = state.w140 ^ state.w77;
                       state.w77 &= state.w27;

                 state.w77 = state.w139 ^ state.w77;
         state.w6 = state.w77 ^ state.w6;
     state.w77 = state.w43 | state.w5;
              state.w141 = state.w77 ^ state.w141;
              state.w118 = state.w118 & ~state.w43;
       state.w118 = state.w35 & state.w118;
       state.w118 ^= state.w141;
        state.w118 = state.w27 & state.w118;
        state.w118 = state.w88 ^ state.w118;
                       state.w20 = state.w118 ^ state.w20;
                       
                   // w89 still holds w34 XOR w2. It is ANDed with w26, XORed with w157, which is
                   // w2 AND NOT (w2 AND w34), and joins w103 on the way to w45.
                   state.w89 = state.w26 & state.w89;
                             state.w89 = state.w157 ^ state.w89;
                     state.w103 = state.w89 ^ state.w103;
                      state.w103 = state.w105 | state.w103;
             state.w103 = state.w113 ^ state.w103;
                        state.w45 = state.w103 ^ state.w45;
                         // The last statements split w45, w53 and w29. w29 XOR (w53 OR w45 OR w29)
                         // reduces to (w53 OR w45) AND NOT w29, and w45 XOR (w53 OR w45) reduces
                         // to w53 AND NOT w45.
                         state.w103 = state.w45 | state.w29;
                   state.w113 = state.w53 | state.w103;
                      state.w113 = state.w29 ^state.w113;
                       state.w89 = state.w53 | state.w45;
                       state.w89 = state.w45 ^ state.w89;
                          state.w157 = state.w45 & ~state.w53;
   } 
      
}
