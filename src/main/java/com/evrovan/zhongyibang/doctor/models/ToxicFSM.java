/*
 * Checks a prescription, given as a list of InputHerb entries, against two static tables that are
 * built once when the class loads. One table maps a herb id to a weight limit; the other maps a
 * herb id to the set of herb ids that clash with it. begFSM makes a first pass that returns at the
 * first herb whose weight is above its limit. Otherwise that pass collects a clash candidate for
 * every herb that has a clash set, and a second pass pairs those candidates with a herb present in
 * the prescription. The outcome is a single ToxicResult whose status tells which case was found
 * and which of its fields are filled.
 */
package com.evrovan.zhongyibang.doctor.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Every lookup goes through the two static maps keyed by herb id string, so an id must match
 * exactly, case included, to be found.
 */
public class ToxicFSM {
	//这个哈希表的key存中草药的id，而value表示
	//他的限量，是个float（克）数
	public static HashMap<String,Float> TOXICWEIGHT = new HashMap<String, Float>();
	static{
		// begFSM compares these limits with a strict less-than against the herb's weight, so a
		// limit of 3f lets a weight of exactly 3 through and flags 3.5. TOXICWEIGHT is public and
		// not final, so other code can change its entries at run time, and begFSM sees any change
		// on its next call.
		TOXICWEIGHT.put("ff7cdcfa72fa8d3765b5c501dc86da41", 3f);
		TOXICWEIGHT.put("76ebf8ae5016a85e6c18802d90e590de", 3f);
		TOXICWEIGHT.put("204c09d7c486365218a19b6fdb9a803b", 5f);
		TOXICWEIGHT.put("d5e152061de8f0b84c380a16a97c13da", 10f);
		TOXICWEIGHT.put("5ef653898b03e24616a02ec2cea8edfc", 10f);
		TOXICWEIGHT.put("cb1d8a7ac255a868b16440150c1de1d7", 15f);
		TOXICWEIGHT.put("ea34401d9dbd5429ac57fc7582331a59", 2f);
		TOXICWEIGHT.put("9bba0ae069b1b076228b7c95058b1943", 0.06f);
		TOXICWEIGHT.put("de97dbe5c793feceadb701a794c2f1e1", 0.06f);
		TOXICWEIGHT.put("491f3a21b3d8347bab90990357b5b3a9", 10f);
		TOXICWEIGHT.put("e35226ea6447a435759d35e52e4fedd3", 10f);
		TOXICWEIGHT.put("491f3a21b3d8347bab90990357b5b3a9", 10f);
		TOXICWEIGHT.put("491f3a21b3d8347bab90990357b5b3a9", 10f);
		TOXICWEIGHT.put("9d06581e94f703463374c7ac5c7aad15", 0.6f);
		TOXICWEIGHT.put("662be09e7f5dd85c957baac316812d6c", 3f);
		TOXICWEIGHT.put("30614d85d711bbbd615122b5a293d871", 0.3f);
		TOXICWEIGHT.put("2e413eb6d45a262303b9b7880e8209dd", 3f);
		TOXICWEIGHT.put("cb962a36c6f5f32d02c779352d25d995", 0.3f);
		TOXICWEIGHT.put("f81085b0f0e97a0fca0798557a0b69d9", 15f);
		TOXICWEIGHT.put("7fd60b5bbacaae0f94294af3a25cd53f", 10f);
		TOXICWEIGHT.put("af3cadf529870d4724fcbec56172b08d", 25f);
		TOXICWEIGHT.put("bdcd549cbe0dd68d47310ab6eb482a60", 15f);
		TOXICWEIGHT.put("ce718c361a9b025690599390c26538a2", 6f);
		TOXICWEIGHT.put("119959c4ace43f39426131226d4a69d1", 6f);
		TOXICWEIGHT.put("1ead704026a5a808eb66bd5f2cda512a", 9f);
		TOXICWEIGHT.put("7a1608099dd27e358523ae202d032a82", 3f);
		TOXICWEIGHT.put("c3ae0cfbbd5baa37c17423242dd2ead7", 3f);
		TOXICWEIGHT.put("557fbcd6e28a8b0ab7c8abe1f74c1429", 15f);
		TOXICWEIGHT.put("87df402a596c5501c36f6035aef6f58b", 10f);
		TOXICWEIGHT.put("57669a815ff5af738545447275d03f95", 10f);
		TOXICWEIGHT.put("0bd52285261dfff84ee5ccf6db08263d", 10f);
		TOXICWEIGHT.put("acc9918180b0673c88c54276b936b7e5", 0.1f);
		TOXICWEIGHT.put("289be70671d4ef710c08467f27c7afe7", 0.1f);
		TOXICWEIGHT.put("df13481b27259384679b1105c7a2da19", 3f);
		TOXICWEIGHT.put("966dfd32b556f937ded011f543c184af", 10f);
		TOXICWEIGHT.put("a218720b1b93d660328a29d50551156c", 10f);
		TOXICWEIGHT.put("6f6e9ca8fd66290bac444ab3b86c0673", 30f);
		TOXICWEIGHT.put("08e5b7e29233e80ebb87bc17d5372d98", 10f);
		TOXICWEIGHT.put("ffb4f80967634a7ac722f938283ff756", 9f);
		TOXICWEIGHT.put("105bec7ec91fc061e8346a0a53d2aad4", 9f);
		TOXICWEIGHT.put("675a45c190960555ddac0865866c9661", 9f);
		TOXICWEIGHT.put("e790f92a974c45b4974a78390a448d9a", 9f);
		TOXICWEIGHT.put("88f2aa158c3f98f70bcbafc2b9a910a6", 9f);
		TOXICWEIGHT.put("c6428d3aefbd16d65038609aaed41d8d", 9f);
		TOXICWEIGHT.put("48beb829e3c00525697378f602c47d08", 9f);
		TOXICWEIGHT.put("1d5864dc1766f61ff9e06ff3bef03443", 6f);
		TOXICWEIGHT.put("937f0dcf0f5548f124242112e5100d9f", 6f);
		TOXICWEIGHT.put("447bf09239a3ad483af78cf6f6637e1e", 15f);
		TOXICWEIGHT.put("9cc5636936c201fc8e92f16763b25bd3", 9f);
		TOXICWEIGHT.put("f2336efbbf01b6c4c7339991b7dfcda5", 0.15f);
		TOXICWEIGHT.put("eeab8e0d37c449bed7a26318a3600ccc", 9f);
		TOXICWEIGHT.put("72bde6a8ff5ab1f1d2fd88e65bef168a", 9f);
		TOXICWEIGHT.put("2675aae97974a67f1e5a2cf7af7ef794", 3f);
		TOXICWEIGHT.put("9fe59b62c7b193db3336c659540f7164", 2f);
		TOXICWEIGHT.put("d585206ef9b8ca1afbcfcc2885868557", 3f);
		TOXICWEIGHT.put("e557966c3eb18c1e76d7c65814fbaf20", 3f);
		TOXICWEIGHT.put("88d85593b4812828191b0dca5f03070d", 10f);
		TOXICWEIGHT.put("74996d804bc7cedcf7d16c353f892225", 10f);
		TOXICWEIGHT.put("a4c9ed59100130b8889a3c3b00b9040a", 5f);
		TOXICWEIGHT.put("cba3437bf9d5c2006ba073b0106d4a6a", 5f);
		TOXICWEIGHT.put("c0f681774a305448530794509d5265a4", 9f);
		
	}
	//这个哈希表，key是反药草药，他们对应的value值是子反药（就是通常不能和key药一起用的药）
	private static HashMap<String,HashSet<String>> TOXICHERB= new HashMap<String, HashSet<String>>();
	static{
		// Each block builds a fresh set and puts it under one key id. Because the sets are
		// HashSets, an id added twice is stored once. When the same key is put more than once,
		// only the set from the last put remains for lookup.
		HashSet<String> subToxicHerbId;
		subToxicHerbId =  new HashSet<String>();
		subToxicHerbId.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId.add("e35226ea6447a435759d35e52e4fedd3");
		subToxicHerbId.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId.add("1ead704026a5a808eb66bd5f2cda512a");
		subToxicHerbId.add("4b286d98e9efb104913bafedfb985e4b");
		subToxicHerbId.add("27d102199a227e924caf901ab79cfaa8");
		subToxicHerbId.add("51daf8d1db8cfc61e9cf3c54c15fd244");
		subToxicHerbId.add("bfa9ce498c26f3808bc566dbcd8286ab");
		subToxicHerbId.add("17ce0aa6019824bcc77a937338250096");
		subToxicHerbId.add("6060ef4c0954466a969386b74ea746dd");
		subToxicHerbId.add("16cfdba78bd930da9c3423771f4d6a69");
		subToxicHerbId.add("2a5935ebc17620cd8c2c9af6a50d9eee");
		subToxicHerbId.add("dc4fc14114cebaa14690ec44a1c36ff5");
		TOXICHERB.put("df13481b27259384679b1105c7a2da19", subToxicHerbId);	
		
		HashSet<String> subToxicHerbId1 =  new HashSet<String>();
		subToxicHerbId1.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId1.add("e35226ea6447a435759d35e52e4fedd3");
		subToxicHerbId1.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId1.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId1.add("1ead704026a5a808eb66bd5f2cda512a");
		subToxicHerbId1.add("4b286d98e9efb104913bafedfb985e4b");
		subToxicHerbId1.add("27d102199a227e924caf901ab79cfaa8");
		subToxicHerbId1.add("51daf8d1db8cfc61e9cf3c54c15fd244");
		subToxicHerbId1.add("bfa9ce498c26f3808bc566dbcd8286ab");
		subToxicHerbId1.add("17ce0aa6019824bcc77a937338250096");
		subToxicHerbId1.add("6060ef4c0954466a969386b74ea746dd");
		subToxicHerbId1.add("16cfdba78bd930da9c3423771f4d6a69");
		subToxicHerbId1.add("2a5935ebc17620cd8c2c9af6a50d9eee");
		subToxicHerbId1.add("dc4fc14114cebaa14690ec44a1c36ff5");
		TOXICHERB.put("2e413eb6d45a262303b9b7880e8209dd", subToxicHerbId1);	
		
		HashSet<String> subToxicHerbId2 =  new HashSet<String>();
		subToxicHerbId2.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId2.add("e35226ea6447a435759d35e52e4fedd3");
		subToxicHerbId2.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId2.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId2.add("1ead704026a5a808eb66bd5f2cda512a");
		subToxicHerbId2.add("4b286d98e9efb104913bafedfb985e4b");
		subToxicHerbId2.add("27d102199a227e924caf901ab79cfaa8");
		subToxicHerbId2.add("51daf8d1db8cfc61e9cf3c54c15fd244");
		subToxicHerbId2.add("bfa9ce498c26f3808bc566dbcd8286ab");
		subToxicHerbId2.add("17ce0aa6019824bcc77a937338250096");
		subToxicHerbId2.add("6060ef4c0954466a969386b74ea746dd");
		subToxicHerbId2.add("16cfdba78bd930da9c3423771f4d6a69");
		subToxicHerbId2.add("2a5935ebc17620cd8c2c9af6a50d9eee");
		subToxicHerbId2.add("dc4fc14114cebaa14690ec44a1c36ff5");
		TOXICHERB.put("cb962a36c6f5f32d02c779352d25d995", subToxicHerbId2);	
		
		HashSet<String> subToxicHerbId3 =  new HashSet<String>();
		subToxicHerbId3.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId3.add("e35226ea6447a435759d35e52e4fedd3");
		subToxicHerbId3.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId3.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId3.add("1ead704026a5a808eb66bd5f2cda512a");
		subToxicHerbId3.add("4b286d98e9efb104913bafedfb985e4b");
		subToxicHerbId3.add("27d102199a227e924caf901ab79cfaa8");
		subToxicHerbId3.add("51daf8d1db8cfc61e9cf3c54c15fd244");
		subToxicHerbId3.add("bfa9ce498c26f3808bc566dbcd8286ab");
		subToxicHerbId3.add("17ce0aa6019824bcc77a937338250096");
		subToxicHerbId3.add("6060ef4c0954466a969386b74ea746dd");
		subToxicHerbId3.add("16cfdba78bd930da9c3423771f4d6a69");
		subToxicHerbId3.add("2a5935ebc17620cd8c2c9af6a50d9eee");
		subToxicHerbId3.add("dc4fc14114cebaa14690ec44a1c36ff5");
		TOXICHERB.put("662be09e7f5dd85c957baac316812d6c", subToxicHerbId3);
		
		HashSet<String> subToxicHerbId4 =  new HashSet<String>();
		subToxicHerbId4.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId4.add("e35226ea6447a435759d35e52e4fedd3");
		subToxicHerbId4.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId4.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId4.add("1ead704026a5a808eb66bd5f2cda512a");
		subToxicHerbId4.add("4b286d98e9efb104913bafedfb985e4b");
		subToxicHerbId4.add("27d102199a227e924caf901ab79cfaa8");
		subToxicHerbId4.add("51daf8d1db8cfc61e9cf3c54c15fd244");
		subToxicHerbId4.add("bfa9ce498c26f3808bc566dbcd8286ab");
		subToxicHerbId4.add("17ce0aa6019824bcc77a937338250096");
		subToxicHerbId4.add("6060ef4c0954466a969386b74ea746dd");
		subToxicHerbId4.add("16cfdba78bd930da9c3423771f4d6a69");
		subToxicHerbId4.add("2a5935ebc17620cd8c2c9af6a50d9eee");
		subToxicHerbId4.add("dc4fc14114cebaa14690ec44a1c36ff5");
		TOXICHERB.put("557fbcd6e28a8b0ab7c8abe1f74c1429", subToxicHerbId4);		
		
		HashSet<String> subToxicHerbId5 =  new HashSet<String>();
		subToxicHerbId5.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId5.add("e35226ea6447a435759d35e52e4fedd3");
		subToxicHerbId5.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId5.add("491f3a21b3d8347bab90990357b5b3a9");
		subToxicHerbId5.add("1ead704026a5a808eb66bd5f2cda512a");
		subToxicHerbId5.add("4b286d98e9efb104913bafedfb985e4b");
		subToxicHerbId5.add("27d102199a227e924caf901ab79cfaa8");
		subToxicHerbId5.add("51daf8d1db8cfc61e9cf3c54c15fd244");
		subToxicHerbId5.add("bfa9ce498c26f3808bc566dbcd8286ab");
		subToxicHerbId5.add("17ce0aa6019824bcc77a937338250096");
		subToxicHerbId5.add("6060ef4c0954466a969386b74ea746dd");
		subToxicHerbId5.add("16cfdba78bd930da9c3423771f4d6a69");
		subToxicHerbId5.add("2a5935ebc17620cd8c2c9af6a50d9eee");
		subToxicHerbId5.add("dc4fc14114cebaa14690ec44a1c36ff5");
		TOXICHERB.put("557fbcd6e28a8b0ab7c8abe1f74c1429", subToxicHerbId5);		
		
		HashSet<String> subToxicHerbId6 =  new HashSet<String>();
		// From this block on, each key is an id found in the first blocks' sets, and each value
		// lists the first blocks' keys. A clash between two such herbs can therefore be found from
		// either side.
		subToxicHerbId6.add("cb962a36c6f5f32d02c779352d25d995");
		subToxicHerbId6.add("662be09e7f5dd85c957baac316812d6c");
		subToxicHerbId6.add("2e413eb6d45a262303b9b7880e8209dd");
		subToxicHerbId6.add("df13481b27259384679b1105c7a2da19");
		subToxicHerbId6.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		subToxicHerbId6.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		TOXICHERB.put("2a5935ebc17620cd8c2c9af6a50d9eee", subToxicHerbId6);		
		
		HashSet<String> subToxicHerbId7 =  new HashSet<String>();
		subToxicHerbId7.add("cb962a36c6f5f32d02c779352d25d995");
		subToxicHerbId7.add("662be09e7f5dd85c957baac316812d6c");
		subToxicHerbId7.add("2e413eb6d45a262303b9b7880e8209dd");
		subToxicHerbId7.add("df13481b27259384679b1105c7a2da19");
		subToxicHerbId7.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		subToxicHerbId7.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		TOXICHERB.put("16cfdba78bd930da9c3423771f4d6a69", subToxicHerbId7);		
		
		HashSet<String> subToxicHerbId8 =  new HashSet<String>();
		subToxicHerbId8.add("cb962a36c6f5f32d02c779352d25d995");
		subToxicHerbId8.add("662be09e7f5dd85c957baac316812d6c");
		subToxicHerbId8.add("2e413eb6d45a262303b9b7880e8209dd");
		subToxicHerbId8.add("df13481b27259384679b1105c7a2da19");
		subToxicHerbId8.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		subToxicHerbId8.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		TOXICHERB.put("6060ef4c0954466a969386b74ea746dd", subToxicHerbId8);		
		
		HashSet<String> subToxicHerbId9 =  new HashSet<String>();
		subToxicHerbId9.add("cb962a36c6f5f32d02c779352d25d995");
		subToxicHerbId9.add("662be09e7f5dd85c957baac316812d6c");
		subToxicHerbId9.add("2e413eb6d45a262303b9b7880e8209dd");
		subToxicHerbId9.add("df13481b27259384679b1105c7a2da19");
		subToxicHerbId9.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		subToxicHerbId9.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		TOXICHERB.put("dc4fc14114cebaa14690ec44a1c36ff5", subToxicHerbId9);		
		
		HashSet<String> subToxicHerbId10 =  new HashSet<String>();
		subToxicHerbId10.add("cb962a36c6f5f32d02c779352d25d995");
		subToxicHerbId10.add("662be09e7f5dd85c957baac316812d6c");
		subToxicHerbId10.add("2e413eb6d45a262303b9b7880e8209dd");
		subToxicHerbId10.add("df13481b27259384679b1105c7a2da19");
		subToxicHerbId10.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		subToxicHerbId10.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		TOXICHERB.put("4b286d98e9efb104913bafedfb985e4b", subToxicHerbId10);		
		
		HashSet<String> subToxicHerbId11 =  new HashSet<String>();
		subToxicHerbId11.add("cb962a36c6f5f32d02c779352d25d995");
		subToxicHerbId11.add("662be09e7f5dd85c957baac316812d6c");
		subToxicHerbId11.add("2e413eb6d45a262303b9b7880e8209dd");
		subToxicHerbId11.add("df13481b27259384679b1105c7a2da19");
		subToxicHerbId11.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		subToxicHerbId11.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		TOXICHERB.put("51daf8d1db8cfc61e9cf3c54c15fd244", subToxicHerbId11);		
		
		HashSet<String> subToxicHerbId12 =  new HashSet<String>();
		subToxicHerbId12.add("cb962a36c6f5f32d02c779352d25d995");
		subToxicHerbId12.add("662be09e7f5dd85c957baac316812d6c");
		subToxicHerbId12.add("2e413eb6d45a262303b9b7880e8209dd");
		subToxicHerbId12.add("df13481b27259384679b1105c7a2da19");
		subToxicHerbId12.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		subToxicHerbId12.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		TOXICHERB.put("27d102199a227e924caf901ab79cfaa8", subToxicHerbId12);		
		
		HashSet<String> subToxicHerbId13 =  new HashSet<String>();
		subToxicHerbId13.add("cb962a36c6f5f32d02c779352d25d995");
		subToxicHerbId13.add("662be09e7f5dd85c957baac316812d6c");
		subToxicHerbId13.add("2e413eb6d45a262303b9b7880e8209dd");
		subToxicHerbId13.add("df13481b27259384679b1105c7a2da19");
		subToxicHerbId13.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		subToxicHerbId13.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		TOXICHERB.put("bfa9ce498c26f3808bc566dbcd8286ab", subToxicHerbId13);		
		
		HashSet<String> subToxicHerbId14 =  new HashSet<String>();
		subToxicHerbId14.add("cb962a36c6f5f32d02c779352d25d995");
		subToxicHerbId14.add("662be09e7f5dd85c957baac316812d6c");
		subToxicHerbId14.add("2e413eb6d45a262303b9b7880e8209dd");
		subToxicHerbId14.add("df13481b27259384679b1105c7a2da19");
		subToxicHerbId14.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		subToxicHerbId14.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		TOXICHERB.put("491f3a21b3d8347bab90990357b5b3a9", subToxicHerbId14);		
		
		HashSet<String> subToxicHerbId15 =  new HashSet<String>();
		subToxicHerbId15.add("cb962a36c6f5f32d02c779352d25d995");
		subToxicHerbId15.add("662be09e7f5dd85c957baac316812d6c");
		subToxicHerbId15.add("2e413eb6d45a262303b9b7880e8209dd");
		subToxicHerbId15.add("df13481b27259384679b1105c7a2da19");
		subToxicHerbId15.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		subToxicHerbId15.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		TOXICHERB.put("e35226ea6447a435759d35e52e4fedd3", subToxicHerbId15);		
		
		HashSet<String> subToxicHerbId16 =  new HashSet<String>();
		subToxicHerbId16.add("cb962a36c6f5f32d02c779352d25d995");
		subToxicHerbId16.add("662be09e7f5dd85c957baac316812d6c");
		subToxicHerbId16.add("2e413eb6d45a262303b9b7880e8209dd");
		subToxicHerbId16.add("df13481b27259384679b1105c7a2da19");
		subToxicHerbId16.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		subToxicHerbId16.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		TOXICHERB.put("491f3a21b3d8347bab90990357b5b3a9", subToxicHerbId16);		
		
		HashSet<String> subToxicHerbId17 =  new HashSet<String>();
		subToxicHerbId17.add("cb962a36c6f5f32d02c779352d25d995");
		subToxicHerbId17.add("662be09e7f5dd85c957baac316812d6c");
		subToxicHerbId17.add("2e413eb6d45a262303b9b7880e8209dd");
		subToxicHerbId17.add("df13481b27259384679b1105c7a2da19");
		subToxicHerbId17.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		subToxicHerbId17.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		TOXICHERB.put("1ead704026a5a808eb66bd5f2cda512a", subToxicHerbId17);		
		
		HashSet<String> subToxicHerbId18 =  new HashSet<String>();
		subToxicHerbId18.add("cb962a36c6f5f32d02c779352d25d995");
		subToxicHerbId18.add("662be09e7f5dd85c957baac316812d6c");
		subToxicHerbId18.add("2e413eb6d45a262303b9b7880e8209dd");
		subToxicHerbId18.add("df13481b27259384679b1105c7a2da19");
		subToxicHerbId18.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		subToxicHerbId18.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		TOXICHERB.put("491f3a21b3d8347bab90990357b5b3a9", subToxicHerbId18);		
		
		HashSet<String> subToxicHerbId19 =  new HashSet<String>();
		subToxicHerbId19.add("cb962a36c6f5f32d02c779352d25d995");
		subToxicHerbId19.add("662be09e7f5dd85c957baac316812d6c");
		subToxicHerbId19.add("2e413eb6d45a262303b9b7880e8209dd");
		subToxicHerbId19.add("df13481b27259384679b1105c7a2da19");
		subToxicHerbId19.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		subToxicHerbId19.add("557fbcd6e28a8b0ab7c8abe1f74c1429");
		TOXICHERB.put("17ce0aa6019824bcc77a937338250096", subToxicHerbId19);		
		
		// These last two blocks pair two ids with each other only, each listing the other as its
		// single entry.
		HashSet<String> subToxicHerbId20 =  new HashSet<String>();
		subToxicHerbId20.add("bd1acfd955041084f0ffe2fc6e1f48d1");
		TOXICHERB.put("71699cbc8f313d840d4ce294a450606a", subToxicHerbId20);	
		
		HashSet<String> subToxicHerbId21 =  new HashSet<String>();
		subToxicHerbId21.add("71699cbc8f313d840d4ce294a450606a");
		TOXICHERB.put("bd1acfd955041084f0ffe2fc6e1f48d1", subToxicHerbId21);
			
	}
	
	/**
	 * Carries one check outcome, and status tells which other fields mean anything. For
	 * WEIGHTTOXIC only limitWeight and toxicHerb are set. For HERBTOXIC, toxicHerb, subToxicHerbId
	 * and subToxicHerb are set. A NORMAL result keeps the defaults: limitWeight 0 and null for the
	 * rest.
	 */
	public static class ToxicResult{
		//正常，没有反药
		public final static int NORMAL= 0;
		//重量超过限量了
		public final static int WEIGHTTOXIC = 1;
		//中草药反药了
		public final static int HERBTOXIC = 2;
		//反药状态，是个标记
		private int status = NORMAL;
		//限量是多少
		private float limitWeight;
		//反药草药是什么
		private InputHerb toxicHerb;
		//这个草药的子反药
		private HashSet<String> subToxicHerbId;
		//方子里找到的子反药
		private InputHerb subToxicHerb;
		public void setStatus(int status){
			this.status = status;
		}
		/**
		 * Callers compare this value with NORMAL, WEIGHTTOXIC and HERBTOXIC to know which getters
		 * hold data.
		 */
		public int getStatus(){
			return status;
		}
		/**
		 * Set only for WEIGHTTOXIC results, to the TOXICWEIGHT value the herb exceeded, in the
		 * same unit as that table.
		 */
		public void setLimitWeight(float limitWeight){
			this.limitWeight = limitWeight;
		}
		public float getLimitWeight(){
			return limitWeight;
		}
		public void setToxicHerb(InputHerb herb){
			this.toxicHerb = herb;
		}
		public InputHerb getToxicHerb(){
			return toxicHerb;
		}
		/**
		 * Stores the given set as is. begFSM passes the set taken straight from TOXICHERB, so the
		 * result and the static table share one set object, and a change made through
		 * getSubToxicHerbId alters the table for later calls.
		 */
		public void setSubToxicHerbId(HashSet<String> ids){
			this.subToxicHerbId = ids;
		}
		public HashSet<String> getSubToxicHerbId(){
			return subToxicHerbId;
		}
		/**
		 * Set in begFSM's second loop to the prescription herb whose id was found in
		 * subToxicHerbId.
		 */
		public void setSubToxicHerb(InputHerb subToxic){
			this.subToxicHerb = subToxic;
		}
		public InputHerb getSubToxicHerb(){
			return subToxicHerb;
		}
	}
	/**
	 * Returns only the first problem found, not all of them. A weight above its limit wins over
	 * any clash, because it returns inside the first loop before clashes are paired. For an empty
	 * list both loops do nothing and a NORMAL result comes back. The list is read twice and never
	 * changed.
	 */
	public static ToxicResult begFSM(ArrayList<InputHerb> herbs){
		// Clash candidates in prescription order, one for each herb whose id is a TOXICHERB key.
		// Each still lacks its partner herb until the second loop fills it in.
		ArrayList<ToxicResult> results = new ArrayList<ToxicResult>();
		ToxicResult result;
		for(InputHerb herb:herbs){
			// A herb can hit both checks, so this is a separate if and not an else-if. The herb is
			// recorded as a clash candidate and is then still weight-checked below.
			if(TOXICHERB.containsKey(herb.getHerbId())){
				//因为反药信息在后面，这里可以先进行反药信息收集而不直接返回。
				//如果是限量的话，就直接返回不收集。
				ToxicResult toxicResult = new ToxicResult();
				toxicResult.setStatus(ToxicResult.HERBTOXIC);
				toxicResult.setToxicHerb(herb);
				toxicResult.setSubToxicHerbId(TOXICHERB.get(herb.getHerbId()));
				results.add(toxicResult);
			}
			if(TOXICWEIGHT.containsKey(herb.getHerbId())){
				float weight = TOXICWEIGHT.get(herb.getHerbId());
				// The comparison is strict, so a weight equal to the limit is allowed. Example:
				// with a limit of 3f, a herb weight of 3.5 gives WEIGHTTOXIC with limitWeight 3
				// and that herb as toxicHerb, while a weight of 3 passes on.
				if(weight<herb.getHerbWeight()){
					result = new ToxicResult();
					result.setLimitWeight(weight);
					result.setToxicHerb(herb);
					result.setStatus(ToxicResult.WEIGHTTOXIC);
					// Returning here skips the rest of the herbs and the clash pairing, so clash
					// candidates collected from earlier herbs are dropped.
					return result;
				}
			}
		}
		// The outer loop walks herbs in prescription order and the inner loop walks candidates in
		// the order collected. The reported pair therefore comes from the earliest herb that
		// appears in any candidate's set. Example: take herbs [X, Y], where X's set holds Y, Y's
		// set holds X, and neither set holds its own key. This gives candidates [rX, rY]. On herb
		// X, rX's set lacks X but rY's holds it, so rY is returned with toxicHerb Y and
		// subToxicHerb X. If no herb matches, the NORMAL result after the loops is returned.
		for(InputHerb herb:herbs){
			//处理下结果，找一下子反药
			for(ToxicResult toxicResult:results){
				// The null test only skips candidates without a set. Candidates built above get
				// the stored set, which is non-null for every key put into TOXICHERB. A match
				// needs only the herb's id to be in this candidate's set.
				if(toxicResult.getSubToxicHerbId()!=null&&toxicResult.getSubToxicHerbId().contains(herb.getHerbId())){
					toxicResult.setSubToxicHerb(herb);
					// The ToxicResult held in results is completed and returned as it is. Only
					// this first match is reported, even if other pairs also clash.
					return toxicResult;
				}
			}
		}
		//这个是反药无异常的结果
		return new ToxicResult();
	}
}
