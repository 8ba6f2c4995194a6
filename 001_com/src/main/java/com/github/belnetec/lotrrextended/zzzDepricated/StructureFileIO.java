/*
 * Reads and writes structure data as compressed NBT files named after fileName with a .dat suffix.
 * load looks first in the world's structure_gen folder and otherwise in the lotrextended
 * structures resources; it returns null on any failure. save writes into the same world folder.
 * getStructureScanDataFile resolves the path for both methods and creates the folder when it is
 * absent. init records the mod's file location on its own.
 */
package com.github.belnetec.lotrrextended.zzzDepricated;

import com.github.belnetec.lotrrextended.ExtendedLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.resources.IResource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.FolderName;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

public class StructureFileIO {
	private static final FolderName STRUCTURE_GEN_FOLDER = new FolderName("structure_gen"); //Folder in .minecraft/saves/yourworld/structure_gen
	/**
	 * Stays null until init runs, and remains null if no loaded mod has the id lotrextended.
	 */
	private static File MOD_FILE;
	
	public static void init() {
		List<ModInfo> mods = ModList.get().getMods();
		for(ModInfo mod : mods) {
			if(mod.getModId().equals("lotrextended")) {
				MOD_FILE = mod.getOwningFile().getFile().getFilePath().toFile();
				break;
			}
		}
	}



	/**
	 * Backwards compatible method that will load structures from either the mod jar or the world's save folder
	 * @return A compound nbt of the requested structure file
	 */
	public static CompoundNBT load(String fileName, MinecraftServer server) {
		CompoundNBT compound;

		try {
			System.out.println("Loading structure file " + fileName);
			// Try to load structure from world's save folder
			if(getStructureScanDataFile(fileName, server).exists()) {
				FileInputStream fileinputstream = new FileInputStream(getStructureScanDataFile(fileName, server));
				compound = CompressedStreamTools.func_74796_a(fileinputstream);
				fileinputstream.close();
			}else { //load structure from jar. Keep for backwards compatibility
				ResourceLocation location = new ResourceLocation("lotrextended", "structures/" + fileName + ".dat");
				// try-with-resources closes the resource whether reading succeeds or throws.
				try (IResource iresource = server.getDataPackRegistries().func_240970_h_().func_199002_a(location)) {
					compound = CompressedStreamTools.func_74796_a(iresource.func_199027_b());
				} catch(FileNotFoundException filenotfoundexception) {
					ExtendedLog.error("Failed to find structure file: "+fileName);
					filenotfoundexception.printStackTrace();
					return null;
				}catch (Throwable throwable) {
					// This catch takes every remaining Throwable, so the outer catch only sees
					// failures from the world-folder branch and from path resolution.
					ExtendedLog.error("Failed to load structure file {}: "+fileName, throwable.toString());
					return null;
				}
			}
		} catch(Exception exception) {
			ExtendedLog.error("Error loading structure file: "+fileName);
			exception.printStackTrace();
			return null;
		}

		return compound;
	}


	public static void save(String fileName, MinecraftServer server, CompoundNBT compound) {
		try {
			File structureGen = getStructureScanDataFile(fileName, server);
			// When the file is missing, an empty compound is written to it first; the following
			// line then writes the given compound to the same path.
			if(!structureGen.exists())
				CompressedStreamTools.func_74799_a(new CompoundNBT(), Files.newOutputStream(structureGen.toPath()));

			CompressedStreamTools.func_74799_a(compound, Files.newOutputStream(structureGen.toPath()));
		} catch(Exception exception) {
			// Failures are only logged, so callers get no signal that the save did not happen.
			ExtendedLog.error("Error saving structure: "+fileName);
			exception.printStackTrace();
		}
	}


	private static File getStructureScanDataFile(String fileName, MinecraftServer server) {
		File dir = server.func_240776_a_(STRUCTURE_GEN_FOLDER).toFile();
		if(!dir.exists())
			dir.mkdirs();
		return new File(dir, fileName+".dat");
	}
}
