/*
 * Evaluates and parses small arithmetic strings, given either as a String or as an int array of
 * character codes with an end index. The evaluators read strictly left to right with no precedence
 * and call themselves for bracketed groups and function arguments. They hand each stop position
 * back through the shared static m_closingBracket, which callers read right after the call
 * returns.
 */
package uk.seltedor.newstarcricket;

class c_MathUtils{
	/**
	 * Indexed by the character code that follows '@', so it must cover every code used.
	 */
	static float[] m_SimpleVars;
	/**
	 * Written at each stop by the evaluators and parsers; its value only belongs to the call that
	 * just returned, before another call overwrites it.
	 */
	static int m_closingBracket;
	// Evaluates a term expression with + - * /, | lerp, [] groups, @ variables and min/max/lerp functions.
	public static float m_EvalFloat(int[] t_s,int t_termStart,int t_termEnd){
		// Only an end of 0 returns here; any other empty range skips the loop and also yields 0.
		if(t_termEnd==0){
			return 0.0f;
		}
		int t_thisBitStart=t_termStart;
		// t_lastOp is the operator before the current number and is applied when that number ends,
		// while t_op is the one just read. This delay gives left-to-right order, so 2+3*4 gives
		// (2+3)*4 = 20.
		int t_lastOp=0;
		int t_op=0;
		int t_doingLerp=0;
		int t_startedDecPlace=0;
		float t_lerpF=0.0f;
		float t_result=0.0f;
		float t_num=0.0f;
		float t_sign=1.0f;
		float t_DecPlaceIncrement=1.0f;
		while(t_termStart<t_termEnd){
			if(t_s[t_termStart]==64){
				t_num=m_SimpleVars[t_s[t_termStart+1]];
				t_termStart+=1;
			}else{
				if(t_s[t_termStart]>=48 && t_s[t_termStart]<=57){
					if(t_startedDecPlace!=0){
						// Digits after '.' add at falling place values: 2.5 builds 2, then adds 5
						// * 0.1.
						t_DecPlaceIncrement*=0.1f;
					}else{
						t_num*=10.0f;
					}
					t_num+=(float)(t_s[t_termStart]-48)*t_DecPlaceIncrement;
				}else{
					int t_2=t_s[t_termStart];
					if(t_2==77 || t_2==109){
						// For min and max, the first argument starts four characters on and stops
						// at ':' or ']', and the second starts just after that stop. t_f must be
						// read first because its call sets the m_closingBracket that the second
						// call starts from.
						float t_f=m_EvalFloat(t_s,t_termStart+4,t_termEnd);
						float t_g=m_EvalFloat(t_s,m_closingBracket+1,t_termEnd);
						t_termStart+=1;
						int t_4=t_s[t_termStart];
						if(t_4==65 || t_4==97){
							t_num=bb_math2.g_Max2(t_f,t_g);
						}else{
							if(t_4==73 || t_4==105){
								t_num=bb_math2.g_Min2(t_f,t_g);
							}
						}
						t_termStart=m_closingBracket;
					}else{
						if(t_2==76 || t_2==108){
							t_termStart+=5;
							float t_lerpF2=m_EvalFloat(t_s,t_termStart,t_termEnd);
							// Both later arguments start at m_closingBracket+1, but Java evaluates
							// arguments left to right. The third is therefore read only after the
							// second call has moved m_closingBracket to its own stop, so a:b:t are
							// read in sequence.
							t_num=bb_functions.g_Lerp(t_lerpF2,m_EvalFloat(t_s,m_closingBracket+1,t_termEnd),m_EvalFloat(t_s,m_closingBracket+1,t_termEnd));
							t_termStart=m_closingBracket;
						}else{
							if(t_2==42){
								t_op=2;
								t_doingLerp=1;
							}else{
								if(t_2==43){
									t_op=0;
									t_doingLerp=1;
								}else{
									if(t_2==45){
										// A '-' at the start of a number negates it instead of
										// subtracting; t_thisBitStart moves past each operator, so
										// 3*-2 gives -6.
										if(t_termStart==t_thisBitStart){
											t_sign=-1.0f;
										}else{
											t_op=1;
											t_doingLerp=1;
										}
									}else{
										if(t_2==47){
											t_op=3;
											t_doingLerp=1;
										}else{
											if(t_2==46){
												t_startedDecPlace=1;
											}else{
												if(t_2==124){
													// The first '|' stores the running result and starts
													// the second endpoint, and the second '|' makes the
													// next number the fraction: a|b|t gives g_Lerp(a, b,
													// t).
													if(t_lastOp==4){
														t_op=5;
													}else{
														t_op=4;
													}
													t_doingLerp=1;
												}else{
													if(t_2==58 || t_2==93){
														m_closingBracket=t_termStart;
														// ':' or ']' ends this level: its index goes to
														// m_closingBracket, and the index jumps so the
														// increment below reaches the end and flushes the
														// last number.
														t_termStart=t_termEnd-1;
													}else{
														if(t_2!=63){
															if(t_2==91){
																t_termStart+=1;
																t_num=m_EvalFloat(t_s,t_termStart,t_termEnd);
																t_termStart=m_closingBracket;
															}
														}else{
															return t_result;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			t_termStart+=1;
			if(t_termStart==t_termEnd){
				t_doingLerp=1;
			}
			if(t_doingLerp!=0){
				float t_term=t_num*t_sign;
				if(t_lastOp==0){
					t_result+=t_term;
				}else{
					if(t_lastOp==1){
						t_result-=t_term;
					}else{
						if(t_lastOp==2){
							t_result*=t_term;
						}else{
							if(t_lastOp==3){
								t_result/=t_term;
							}else{
								if(t_lastOp==4){
									t_lerpF=t_result;
									t_result=t_term;
								}else{
									if(t_lastOp==5){
										t_result=bb_functions.g_Lerp(t_lerpF,t_result,t_term);
									}
								}
							}
						}
					}
				}
				t_thisBitStart=t_termStart;
				t_lastOp=t_op;
				t_startedDecPlace=0;
				t_num=0.0f;
				t_sign=1.0f;
				t_doingLerp=0;
				t_DecPlaceIncrement=1.0f;
			}
		}
		return t_result;
	}
	/**
	 * Same evaluator over a String, ending at its length; an empty string returns 0.
	 */
	public static float m_EvalFloat2(String t_s,int t_termStart){
		if(t_s.length()==0){
			return 0.0f;
		}
		int t_thisBitStart=t_termStart;
		int t_lastOp=0;
		int t_op=0;
		int t_doingLerp=0;
		int t_startedDecPlace=0;
		float t_lerpF=0.0f;
		float t_result=0.0f;
		float t_num=0.0f;
		float t_sign=1.0f;
		float t_DecPlaceIncrement=1.0f;
		while(t_termStart<t_s.length()){
			if(t_s.charAt(t_termStart)==64){
				t_num=m_SimpleVars[(int)t_s.charAt(t_termStart+1)];
				t_termStart+=1;
			}else{
				if(t_s.charAt(t_termStart)>=48 && t_s.charAt(t_termStart)<=57){
					if(t_startedDecPlace!=0){
						t_DecPlaceIncrement*=0.1f;
					}else{
						t_num*=10.0f;
					}
					t_num+=(float)(t_s.charAt(t_termStart)-48)*t_DecPlaceIncrement;
				}else{
					char t_2=t_s.charAt(t_termStart);
					if(t_2=='M' || t_2=='m'){
						float t_f=m_EvalFloat2(t_s,t_termStart+4);
						float t_g=m_EvalFloat2(t_s,m_closingBracket+1);
						t_termStart+=1;
						char t_4=t_s.charAt(t_termStart);
						if(t_4=='A' || t_4=='a'){
							t_num=bb_math2.g_Max2(t_f,t_g);
						}else{
							if(t_4=='I' || t_4=='i'){
								t_num=bb_math2.g_Min2(t_f,t_g);
							}
						}
						t_termStart=m_closingBracket;
					}else{
						if(t_2=='L' || t_2=='l'){
							t_termStart+=5;
							float t_lerpF2=m_EvalFloat2(t_s,t_termStart);
							t_num=bb_functions.g_Lerp(t_lerpF2,m_EvalFloat2(t_s,m_closingBracket+1),m_EvalFloat2(t_s,m_closingBracket+1));
							t_termStart=m_closingBracket;
						}else{
							if(t_2=='*'){
								t_op=2;
								t_doingLerp=1;
							}else{
								if(t_2=='+'){
									t_op=0;
									t_doingLerp=1;
								}else{
									if(t_2=='-'){
										if(t_termStart==t_thisBitStart){
											t_sign=-1.0f;
										}else{
											t_op=1;
											t_doingLerp=1;
										}
									}else{
										if(t_2=='/'){
											t_op=3;
											t_doingLerp=1;
										}else{
											if(t_2=='.'){
												t_startedDecPlace=1;
											}else{
												if(t_2=='|'){
													if(t_lastOp==4){
														t_op=5;
													}else{
														t_op=4;
													}
													t_doingLerp=1;
												}else{
													if(t_2==']' || t_2==':'){
														m_closingBracket=t_termStart;
														t_termStart=t_s.length()-1;
													}else{
														if(t_2!='?'){
															if(t_2=='['){
																t_termStart+=1;
																t_num=m_EvalFloat2(t_s,t_termStart);
																t_termStart=m_closingBracket;
															}
														}else{
															return t_result;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			t_termStart+=1;
			if(t_termStart==t_s.length()){
				t_doingLerp=1;
			}
			if(t_doingLerp!=0){
				float t_term=t_num*t_sign;
				if(t_lastOp==0){
					t_result+=t_term;
				}else{
					if(t_lastOp==1){
						t_result-=t_term;
					}else{
						if(t_lastOp==2){
							t_result*=t_term;
						}else{
							if(t_lastOp==3){
								t_result/=t_term;
							}else{
								if(t_lastOp==4){
									t_lerpF=t_result;
									t_result=t_term;
								}else{
									if(t_lastOp==5){
										t_result=bb_functions.g_Lerp(t_lerpF,t_result,t_term);
									}
								}
							}
						}
					}
				}
				t_thisBitStart=t_termStart;
				t_lastOp=t_op;
				t_startedDecPlace=0;
				t_num=0.0f;
				t_sign=1.0f;
				t_doingLerp=0;
				t_DecPlaceIncrement=1.0f;
			}
		}
		return t_result;
	}
	/**
	 * Moves at least one step from t_f toward t_t. 0 to 10 at 0.05 lerps to 0.5, truncates to 0,
	 * and the max raises it to 1; 10 to 0 at 0.5 gives 5.
	 */
	public static int m_LerpInt(int t_f,int t_t,float t_frac){
		if(t_f<t_t){
			return bb_math2.g_Max(t_f+1,(int)bb_functions.g_Lerp((float)t_f,(float)t_t,t_frac));
		}
		if(t_f>t_t){
			return bb_math2.g_Min(t_f-1,(int)bb_functions.g_Lerp((float)t_f,(float)t_t,t_frac));
		}
		return t_f;
	}
	/**
	 * Reads an unsigned decimal or an '@' variable from t_termStart and leaves the index of the
	 * first other character, or the length, in m_closingBracket. "12.5]" from 0 gives 12.5 with
	 * m_closingBracket 4; an empty string returns 0 without setting it.
	 */
	public static float m_ParseFloat(String t_s,int t_termStart){
		if(t_s.length()==0){
			return 0.0f;
		}
		float t_DecPlaceIncrement=1.0f;
		int t_startedDecPlace=0;
		float t_f=0.0f;
		if(t_s.charAt(t_termStart)==64){
			t_f=m_SimpleVars[(int)t_s.charAt(t_termStart+1)];
			m_closingBracket=t_termStart+2;
			return t_f;
		}
		int t_i;
		for(t_i=t_termStart;t_i<t_s.length();t_i=t_i+1){
			if(t_s.charAt(t_i)>=48 && t_s.charAt(t_i)<=57){
				if(t_startedDecPlace!=0){
					t_DecPlaceIncrement*=0.1f;
				}else{
					t_f*=10.0f;
				}
				t_f+=(float)(t_s.charAt(t_i)-48)*t_DecPlaceIncrement;
			}else{
				if(t_s.charAt(t_i)==46){
					t_startedDecPlace=1;
				}else{
					m_closingBracket=t_i;
					return t_f;
				}
			}
		}
		m_closingBracket=t_i;
		return t_f;
	}
	/**
	 * Same parse over an int array bounded by t_termEnd; an empty range returns 0 and leaves
	 * m_closingBracket as it was.
	 */
	public static float m_ParseFloat2(int[] t_s,int t_termStart,int t_termEnd){
		if(t_termEnd-t_termStart==0){
			return 0.0f;
		}
		float t_DecPlaceIncrement=1.0f;
		int t_startedDecPlace=0;
		float t_f=0.0f;
		if(t_s[t_termStart]==64){
			t_f=m_SimpleVars[t_s[t_termStart+1]];
			m_closingBracket=t_termStart+2;
			return t_f;
		}
		int t_i;
		for(t_i=t_termStart;t_i<t_termEnd;t_i=t_i+1){
			if(t_s[t_i]>=48 && t_s[t_i]<=57){
				if(t_startedDecPlace!=0){
					t_DecPlaceIncrement*=0.1f;
				}else{
					t_f*=10.0f;
				}
				t_f+=(float)(t_s[t_i]-48)*t_DecPlaceIncrement;
			}else{
				if(t_s[t_i]==46){
					t_startedDecPlace=1;
				}else{
					m_closingBracket=t_i;
					return t_f;
				}
			}
		}
		m_closingBracket=t_i;
		return t_f;
	}
}
